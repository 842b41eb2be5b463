// Stand-in for the host's clean DTO WarrantyJournalProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyJournalProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private Long journalSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
