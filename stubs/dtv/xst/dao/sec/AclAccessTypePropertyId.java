// Stand-in for the host's key of AclAccessTypeProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AclAccessTypePropertyId implements IObjectId {

    private Long organizationId;
    private String securedObjectId;
    private String accessTypeCode;
    private String propertyCode;
}
