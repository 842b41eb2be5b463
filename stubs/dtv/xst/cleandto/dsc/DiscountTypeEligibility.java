// Stand-in for the host's clean DTO DiscountTypeEligibility.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountTypeEligibility extends AbstractCleanDTO {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
    private String configElement;
    private List<DiscountTypeEligibilityProperty> properties = new ArrayList<>();
}
