// Stand-in for the host's key of SessionProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SessionPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String propertyCode;
}
