// Stand-in for the host's DAO behind TillControlTransactionDetail models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TillControlTransactionDetailDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transactionLineItemSequence;
    private String affectedTenderRepositoryId;
    private String affectedWorkstationId;
    private BigDecimal oldAmount;
    private BigDecimal newAmount;
    private String currencyId;
}
