// Stand-in for the host's key of CategoryServiceLocationProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CategoryServiceLocationPropertyId implements IObjectId {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
    private String propertyCode;
}
