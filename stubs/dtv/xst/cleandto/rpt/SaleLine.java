// Stand-in for the host's clean DTO SaleLine.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleLine extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private BigDecimal quantity;
    private BigDecimal actualQuantity;
    private BigDecimal grossQuantity;
    private BigDecimal unitPrice;
    private String netAmt;
    private String grossAmt;
    private String currencyId;
    private String itemId;
    private String itemDesc;
    private String merchLevel1;
    private String serialNbr;
    private Boolean returnFlag;
    private String overrideAmt;
    private Date transTimestamp;
    private String discountAmt;
    private String custPartyId;
    private String lastName;
    private String firstName;
    private String transStatcode;
    private String saleLineitmTypcode;
    private String beginTimeInt;
    private BigDecimal regularBasePrice;
    private Boolean excludeFromNetSalesFlag;
    private Date transDate;
    private List<SaleLineProperty> properties = new ArrayList<>();
}
