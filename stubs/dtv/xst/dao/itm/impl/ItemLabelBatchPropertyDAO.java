// Stand-in for the host's DAO behind ItemLabelBatchProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelBatchPropertyDAO {

    private Long organizationId;
    private String batchName;
    private String itemId;
    private String stockLabel;
    private Long retailLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
