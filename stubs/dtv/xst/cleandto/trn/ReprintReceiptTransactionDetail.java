// Stand-in for the host's clean DTO ReprintReceiptTransactionDetail.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReprintReceiptTransactionDetail extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long reprintDetailSequence;
    private Long originalGiftLineItemSequence;
    private String documentType;
    private String seriesId;
    private List<ReprintReceiptTransactionDetailProperty> properties = new ArrayList<>();
}
