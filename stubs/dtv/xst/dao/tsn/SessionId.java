// Stand-in for the host's key of Session models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SessionId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
}
