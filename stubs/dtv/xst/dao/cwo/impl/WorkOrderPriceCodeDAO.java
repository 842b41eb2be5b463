// Stand-in for the host's DAO behind WorkOrderPriceCode models.
package dtv.xst.dao.cwo.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPriceCodeDAO {

    private Long organizationId;
    private String priceCode;
    private String orgCode;
    private String orgValue;
    private String description;
    private String sortOrder;
    private String promptForWarrantyNumber;
}
