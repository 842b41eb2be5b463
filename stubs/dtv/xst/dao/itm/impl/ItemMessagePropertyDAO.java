// Stand-in for the host's DAO behind ItemMessageProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessagePropertyDAO {

    private Long organizationId;
    private String messageId;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
