// Stand-in for the host's DAO behind ShippingFee models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingFeeDAO {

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
}
