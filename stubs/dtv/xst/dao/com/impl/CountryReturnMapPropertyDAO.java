// Stand-in for the host's DAO behind CountryReturnMapProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountryReturnMapPropertyDAO {

    private Long organizationId;
    private String purchasedFrom;
    private String returnTo;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
