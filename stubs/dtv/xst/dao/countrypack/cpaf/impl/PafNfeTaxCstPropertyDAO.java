// Stand-in for the host's DAO behind PafNfeTaxCstProperty models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTaxCstPropertyDAO {

    private Long organizationId;
    private String transTypeCode;
    private String taxLocationId;
    private String taxGroupId;
    private String taxAuthorityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
