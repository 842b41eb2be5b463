// Stand-in for the host's clean DTO WarrantyModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long warrantyModifierSequence;
    private String warrantyNbr;
    private String warrantyTypeCode;
    private List<WarrantyModifierProperty> properties = new ArrayList<>();
}
