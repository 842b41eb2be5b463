// Stand-in for the host's clean DTO WorkOrderInvoiceGlAccount.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderInvoiceGlAccount extends AbstractCleanDTO {

    private Long organizationId;
    private String glAccount;
    private String orgCode;
    private String orgValue;
    private String description;
    private String noCostWithWarranty;
    private String noCostWithoutWarranty;
    private String sortOrder;
    private List<WorkOrderInvoiceGlAccountProperty> properties = new ArrayList<>();
}
