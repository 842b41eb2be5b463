// Stand-in for the host's key of AclAccessType models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AclAccessTypeId implements IObjectId {

    private Long organizationId;
    private String securedObjectId;
    private String accessTypeCode;
}
