// Stand-in for the host's clean DTO ItemLabelBatchProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemLabelBatchProperty extends AbstractCleanDTO {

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
