// Stand-in for the host's key of WorkOrderCategory models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkOrderCategoryId implements IObjectId {

    private Long organizationId;
    private String categoryId;
}
