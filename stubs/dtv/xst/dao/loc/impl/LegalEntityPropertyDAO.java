// Stand-in for the host's DAO behind LegalEntityProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LegalEntityPropertyDAO {

    private Long organizationId;
    private String legalEntityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
