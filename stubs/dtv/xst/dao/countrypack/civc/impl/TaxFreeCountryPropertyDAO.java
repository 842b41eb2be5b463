// Stand-in for the host's DAO behind TaxFreeCountryProperty models.
package dtv.xst.dao.countrypack.civc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxFreeCountryPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String iso3NumCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
