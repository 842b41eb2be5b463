// Stand-in for the host's clean DTO Discount.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.sec.Privilege;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Discount extends AbstractCleanDTO {

    private Long organizationId;
    private String discountCode;
    private String effectiveDatetime;
    private String expirationDatetime;
    private String typeCode;
    private String applicationMethodCode;
    private BigDecimal percent;
    private String description;
    private String calculationMethodCode;
    private String prompt;
    private String sound;
    private String maximumTransactionCount;
    private String exclusiveDiscount;
    private String privilegeType;
    private BigDecimal amount;
    private String className;
    private BigDecimal minimumEligiblePrice;
    private String serializedDiscount;
    private String taxabilityCode;
    private String maxDiscount;
    private String sortOrder;
    private String disallowChange;
    private BigDecimal maxAmount;
    private String maxPercentage;
    private String configElement;
    private Privilege privilege;
    private List<DiscountCompatability> compatibleDiscounts = new ArrayList<>();
    private List<DiscountTypeEligibility> validSaleLineItemTypeCodes = new ArrayList<>();
    private List<DiscountGroupMapping> customerGroups = new ArrayList<>();
    private List<DiscountProperty> properties = new ArrayList<>();
}
