// Stand-in for the host's DAO behind AddressPostalCodeProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressPostalCodePropertyDAO {

    private Long organizationId;
    private String countryId;
    private String postalCodeId;
    private String addressMode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
