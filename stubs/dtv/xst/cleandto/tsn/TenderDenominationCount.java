// Stand-in for the host's clean DTO TenderDenominationCount.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.tnd.TenderDenomination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenominationCount extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private Long transactionSequence;
    private String tenderTypeCode;
    private String tenderId;
    private String denominationId;
    private BigDecimal amount;
    private String mediaCount;
    private BigDecimal differenceAmount;
    private String differenceMediaCount;
    private TenderDenomination tenderDenomination;
    private List<TenderDenominationCountProperty> properties = new ArrayList<>();
}
