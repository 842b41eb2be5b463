// Stand-in for the host's clean DTO KitComponentModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.itm.KitComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponentModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String componentItemId;
    private String sequenceNumber;
    private String componentItemDesc;
    private String displayOrder;
    private BigDecimal quantity;
    private String kitItemId;
    private String serialNumber;
    private KitComponent kitComponent;
    private List<KitComponentModifierProperty> properties = new ArrayList<>();
}
