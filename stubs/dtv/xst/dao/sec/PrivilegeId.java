// Stand-in for the host's key of Privilege models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PrivilegeId implements IObjectId {

    private Long organizationId;
    private String privilegeType;
}
