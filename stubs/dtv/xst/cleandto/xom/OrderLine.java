// Stand-in for the host's clean DTO OrderLine.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderLine extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String itemId;
    private BigDecimal quantity;
    private String fulfillmentType;
    private String itemUpcCode;
    private String itemEanCode;
    private ItemModifier item;
    private List<OrderLineDetail> orderLineDetails = new ArrayList<>();
    private List<OrderLineProperty> properties = new ArrayList<>();
}
