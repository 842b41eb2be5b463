// Stand-in for the host's clean DTO TenderAuthLog.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderAuthLog extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long attemptSequence;
    private String responseCode;
    private String referenceNumber;
    private String errorCode;
    private String errorText;
    private Date startTimestamp;
    private Date endTimestamp;
    private String approvalCode;
    private String authType;
    private String customerName;
    private List<TenderAuthLogProperty> properties = new ArrayList<>();
}
