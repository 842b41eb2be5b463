// Stand-in for the host's DAO behind DealItemAction models.
package dtv.xst.dao.prc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealItemActionDAO {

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
}
