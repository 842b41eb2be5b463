// Stand-in for the host's DAO behind TaxBracket models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxBracketDAO {

    private Long organizationId;
    private String taxBracketId;
    private Long taxBracketSequence;
    private String orgCode;
    private String orgValue;
    private String taxBreakpoint;
    private BigDecimal taxAmount;
}
