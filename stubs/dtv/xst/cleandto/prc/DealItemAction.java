// Stand-in for the host's clean DTO DealItemAction.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealItemAction extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String orgCode;
    private String orgValue;
    private String consumable;
    private String minQty;
    private String maxQty;
    private BigDecimal minItemTotal;
    private String actionType;
    private String actionArg;
    private String actionArgQty;
    private List<DealFieldTest> fieldTests = new ArrayList<>();
    private List<DealItemActionProperty> properties = new ArrayList<>();
}
