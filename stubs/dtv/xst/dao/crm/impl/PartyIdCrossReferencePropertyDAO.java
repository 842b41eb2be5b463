// Stand-in for the host's DAO behind PartyIdCrossReferenceProperty models.
package dtv.xst.dao.crm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyIdCrossReferencePropertyDAO {

    private Long organizationId;
    private Long partyId;
    private String alternateIdOwner;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
