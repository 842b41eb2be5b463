// Stand-in for the host's clean DTO ShippingFee.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingFee extends AbstractCleanDTO {

    private Long organizationId;
    private String ruleName;
    private String orgCode;
    private String orgValue;
    private String priority;
    private String shipItemID;
    private String aggregationType;
    private String ruleType;
    private String param1;
    private String param2;
    private List<ShippingFeeTier> tieredFees = new ArrayList<>();
    private List<ShippingFeeProperty> properties = new ArrayList<>();
}
