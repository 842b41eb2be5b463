// Stand-in for the host's key of CategoryServiceLocation models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CategoryServiceLocationId implements IObjectId {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
}
