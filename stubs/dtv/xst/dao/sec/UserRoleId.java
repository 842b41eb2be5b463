// Stand-in for the host's key of UserRole models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class UserRoleId implements IObjectId {

    private Long organizationId;
    private String userRoleId;
}
