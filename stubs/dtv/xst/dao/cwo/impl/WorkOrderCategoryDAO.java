// Stand-in for the host's DAO behind WorkOrderCategory models.
package dtv.xst.dao.cwo.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderCategoryDAO {

    private Long organizationId;
    private String categoryId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private String description;
    private String promptForPriceCode;
    private String maxItemCount;
}
