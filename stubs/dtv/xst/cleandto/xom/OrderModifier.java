// Stand-in for the host's clean DTO OrderModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String orderId;
    private String externalOrderId;
    private String orderType;
    private String detailType;
    private Long sequence;
    private String detailLineNumber;
    private List<OrderModifierProperty> properties = new ArrayList<>();
}
