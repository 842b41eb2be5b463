// Stand-in for the host's clean DTO WorkOrderPricing.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPricing extends AbstractCleanDTO {

    private Long organizationId;
    private String priceCode;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private BigDecimal price;
    private List<WorkOrderPricingProperty> properties = new ArrayList<>();
}
