// Stand-in for the host's key of GroupRole models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GroupRoleId implements IObjectId {

    private Long organizationId;
    private String groupId;
    private String role;
}
