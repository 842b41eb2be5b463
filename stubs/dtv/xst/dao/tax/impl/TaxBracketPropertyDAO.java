// Stand-in for the host's DAO behind TaxBracketProperty models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxBracketPropertyDAO {

    private Long organizationId;
    private String taxBracketId;
    private Long taxBracketSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
