// Stand-in for the host's clean DTO Order.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Order extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private String orderType;
    private String statusCode;
    private Date orderDate;
    private String orderLocationId;
    private String subtotal;
    private BigDecimal taxAmount;
    private BigDecimal total;
    private String balanceDue;
    private String notes;
    private String referenceNumber;
    private String additionalFreightCharges;
    private String additionalCharges;
    private String shipComplete;
    private String freightTax;
    private String orderMessage;
    private String giftMessage;
    private String underReview;
    private String statusCodeReason;
    private String statusCodeReasonNote;
    private CustomerModifier customer;
    private List<OrderPayment> payments = new ArrayList<>();
    private List<OrderFee> fees = new ArrayList<>();
    private List<OrderLine> orderLines = new ArrayList<>();
    private List<OrderProperty> properties = new ArrayList<>();
}
