// Stand-in for the host's key of GroupRoleProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GroupRolePropertyId implements IObjectId {

    private Long organizationId;
    private String groupId;
    private String role;
    private String propertyCode;
}
