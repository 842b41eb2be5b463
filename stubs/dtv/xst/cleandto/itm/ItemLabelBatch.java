// Stand-in for the host's clean DTO ItemLabelBatch.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelBatch extends AbstractCleanDTO {

    private Long organizationId;
    private String batchName;
    private String itemId;
    private String stockLabel;
    private Long retailLocationId;
    private String count;
    private BigDecimal overridenPrice;
    private Item item;
    private List<ItemLabelBatchProperty> properties = new ArrayList<>();
}
