// Stand-in for the host's clean DTO TenderCount.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderCount extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private Long transactionSequence;
    private String tenderTypeCode;
    private String tenderId;
    private BigDecimal amount;
    private String mediaCount;
    private BigDecimal differenceAmount;
    private String differenceMediaCount;
    private BigDecimal depositAmount;
    private BigDecimal localCurrencyAmount;
    private BigDecimal localCurrencyDifferenceAmount;
    private List<TenderDenominationCount> tenderDenominationCounts = new ArrayList<>();
    private List<TenderCountProperty> properties = new ArrayList<>();
}
