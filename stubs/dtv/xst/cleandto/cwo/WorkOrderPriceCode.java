// Stand-in for the host's clean DTO WorkOrderPriceCode.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPriceCode extends AbstractCleanDTO {

    private Long organizationId;
    private String priceCode;
    private String orgCode;
    private String orgValue;
    private String description;
    private String sortOrder;
    private String promptForWarrantyNumber;
    private List<WorkOrderPriceCodeProperty> properties = new ArrayList<>();
}
