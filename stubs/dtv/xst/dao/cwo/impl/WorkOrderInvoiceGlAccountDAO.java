// Stand-in for the host's DAO behind WorkOrderInvoiceGlAccount models.
package dtv.xst.dao.cwo.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderInvoiceGlAccountDAO {

    private Long organizationId;
    private String glAccount;
    private String orgCode;
    private String orgValue;
    private String description;
    private String noCostWithWarranty;
    private String noCostWithoutWarranty;
    private String sortOrder;
}
