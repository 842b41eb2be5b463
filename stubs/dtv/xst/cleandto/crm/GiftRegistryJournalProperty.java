// Stand-in for the host's clean DTO GiftRegistryJournalProperty.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryJournalProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long journalSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
