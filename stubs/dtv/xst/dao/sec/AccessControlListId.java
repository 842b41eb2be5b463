// Stand-in for the host's key of AccessControlList models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AccessControlListId implements IObjectId {

    private Long organizationId;
    private String securedObjectId;
}
