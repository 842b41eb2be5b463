// Stand-in for the host's key of PafSatResponseProperty models.
package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafSatResponsePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String sessionId;
    private String propertyCode;
}
