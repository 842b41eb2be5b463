// Stand-in for the host's DAO behind ItemDimensionValueProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDimensionValuePropertyDAO {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String dimensionValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
