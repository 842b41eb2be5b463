// Stand-in for the host's clean DTO CustomerItemAccountDetail.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountDetail extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String custAccountDetailNum;
    private String stateCode;
    private Date origItemAddDate;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String typeCode;
    private BigDecimal extendedAmount;
    private BigDecimal netAmount;
    private BigDecimal unitPrice;
    private BigDecimal quantity;
    private Date scheduledPickupDate;
    private String sourceLocationId;
    private String fullfillmentLocationId;
    private String deliveryType;
    private Date receivedByCustDate;
    private RetailTransactionLineItem retailLineItem;
    private RetailLocation sourceLocation;
    private RetailLocation fullfillmentLocation;
    private List<CustomerItemAccountActivity> custItemAccountActivities = new ArrayList<>();
    private List<CustomerItemAccountDetailProperty> properties = new ArrayList<>();
}
