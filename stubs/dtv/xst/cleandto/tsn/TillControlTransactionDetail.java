// Stand-in for the host's clean DTO TillControlTransactionDetail.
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
public class TillControlTransactionDetail extends AbstractCleanDTO {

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
    private TenderRepository affectedTenderRepository;
    private List<TillControlTransactionDetailProperty> properties = new ArrayList<>();
}
