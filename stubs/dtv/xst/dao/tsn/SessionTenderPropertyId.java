// Stand-in for the host's key of SessionTenderProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SessionTenderPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderId;
    private String sessionId;
    private String propertyCode;
}
