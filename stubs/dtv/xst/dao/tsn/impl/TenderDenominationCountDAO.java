// Stand-in for the host's DAO behind TenderDenominationCount models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenominationCountDAO {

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
}
