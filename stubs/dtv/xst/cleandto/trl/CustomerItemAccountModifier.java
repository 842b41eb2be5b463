// Stand-in for the host's clean DTO CustomerItemAccountModifier.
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
public class CustomerItemAccountModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long custAccountId;
    private String custAccountCode;
    private BigDecimal itemAccountExtendedPrice;
    private List<CustomerItemAccountModifierProperty> properties = new ArrayList<>();
}
