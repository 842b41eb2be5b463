// Stand-in for the host's DAO behind CorrectionModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CorrectionModifierDAO {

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
}
