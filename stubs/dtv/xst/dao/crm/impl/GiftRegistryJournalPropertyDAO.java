// Stand-in for the host's DAO behind GiftRegistryJournalProperty models.
package dtv.xst.dao.crm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftRegistryJournalPropertyDAO {

    private Long organizationId;
    private Long journalSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
