// Stand-in for the host's key of AccessControlListProperty models.
package dtv.xst.dao.sec;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AccessControlListPropertyId implements IObjectId {

    private Long organizationId;
    private String securedObjectId;
    private String propertyCode;
}
