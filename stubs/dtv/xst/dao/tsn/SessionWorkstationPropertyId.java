// Stand-in for the host's key of SessionWorkstationProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SessionWorkstationPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String sessionWorkstationSequenceNbr;
    private String propertyCode;
}
