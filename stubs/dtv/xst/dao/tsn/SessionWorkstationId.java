// Stand-in for the host's key of SessionWorkstation models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SessionWorkstationId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String sessionWorkstationSequenceNbr;
}
