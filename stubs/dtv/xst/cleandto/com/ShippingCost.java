// Stand-in for the host's clean DTO ShippingCost.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingCost extends AbstractCleanDTO {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String category;
    private String orgCode;
    private String orgValue;
    private BigDecimal minimumCost;
    private BigDecimal maximumCost;
    private String itemId;
    private List<ShippingCostProperty> properties = new ArrayList<>();
}
