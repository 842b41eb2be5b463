// Stand-in for the host's DAO behind AddressCountryProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressCountryPropertyDAO {

    private Long organizationId;
    private String countryId;
    private String addressMode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
