// Stand-in for the host's key of Group models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GroupId implements IObjectId {

    private Long organizationId;
    private String groupId;
}
