// Stand-in for the host's clean DTO CustomerAccountJournalProperty.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountJournalProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long journalSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
