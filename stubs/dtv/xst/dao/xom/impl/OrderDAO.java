// Stand-in for the host's DAO behind Order models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderDAO {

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
}
