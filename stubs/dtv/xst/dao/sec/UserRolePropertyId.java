// Stand-in for the host's key of UserRoleProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class UserRolePropertyId implements IObjectId {

    private Long organizationId;
    private String userRoleId;
    private String propertyCode;
}
