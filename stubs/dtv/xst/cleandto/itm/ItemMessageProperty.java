// Stand-in for the host's clean DTO ItemMessageProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String messageId;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
