// Stand-in for the host's clean DTO TaxBracket.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxBracket extends AbstractCleanDTO {

    private Long organizationId;
    private String taxBracketId;
    private Long taxBracketSequence;
    private String orgCode;
    private String orgValue;
    private String taxBreakpoint;
    private BigDecimal taxAmount;
    private List<TaxBracketProperty> properties = new ArrayList<>();
}
