// Stand-in for the host's DAO behind ButtonGridProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ButtonGridPropertyDAO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String gridId;
    private String rowId;
    private String columnId;
    private String componentId;
    private String sortOrder;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
