// Stand-in for the host's DAO behind ItemLabelBatch models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelBatchDAO {

    private Long organizationId;
    private String batchName;
    private String itemId;
    private String stockLabel;
    private Long retailLocationId;
    private String count;
    private BigDecimal overridenPrice;
}
