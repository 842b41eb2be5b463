// Stand-in for the host's DAO behind PartyLocaleInformationProperty models.
package dtv.xst.dao.crm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyLocaleInformationPropertyDAO {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
