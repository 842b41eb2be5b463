// Stand-in for the host's clean DTO CommissionModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CommissionModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String commissionModifierSequenceNbr;
    private String typeCode;
    private BigDecimal amount;
    private String percentage;
    private String percentageOfItem;
    private String employeePartyId;
    private String unverifiableEmployeeId;
    private Party employeeParty;
    private List<CommissionModifierProperty> properties = new ArrayList<>();
}
