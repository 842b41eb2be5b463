// Stand-in for the host's clean DTO DimensionModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DimensionModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String dimensionCode;
    private String value;
    private List<DimensionModifierProperty> properties = new ArrayList<>();
}
