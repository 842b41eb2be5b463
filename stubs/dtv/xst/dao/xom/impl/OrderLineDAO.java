// Stand-in for the host's DAO behind OrderLine models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderLineDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String itemId;
    private BigDecimal quantity;
    private String fulfillmentType;
    private String itemUpcCode;
    private String itemEanCode;
}
