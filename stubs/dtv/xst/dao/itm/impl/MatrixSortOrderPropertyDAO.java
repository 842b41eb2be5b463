// Stand-in for the host's DAO behind MatrixSortOrderProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatrixSortOrderPropertyDAO {

    private Long organizationId;
    private String matrixSortType;
    private String matrixSortId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
