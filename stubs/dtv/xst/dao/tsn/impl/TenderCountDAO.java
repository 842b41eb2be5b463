// Stand-in for the host's DAO behind TenderCount models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderCountDAO {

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
}
