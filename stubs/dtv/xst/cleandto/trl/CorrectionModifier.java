// Stand-in for the host's clean DTO CorrectionModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CorrectionModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String originalRetailLocationId;
    private String originalWorkstationId;
    private Date originalBusinessDate;
    private Long originalTransactionSequence;
    private Long originalRetailTransactionLineItemSequence;
    private String reasonCode;
    private String notes;
    private BigDecimal originalBaseUnitPrice;
    private BigDecimal originalBaseExtendedPrice;
    private BigDecimal originalUnitPrice;
    private BigDecimal originalExtendedPrice;
    private String originalTaxAmt;
    private List<CorrectionModifierProperty> properties = new ArrayList<>();
}
