// Stand-in for the host's DAO behind CustomerNoteProperty models.
package dtv.xst.dao.crm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerNotePropertyDAO {

    private Long organizationId;
    private Long partyId;
    private Long noteSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
