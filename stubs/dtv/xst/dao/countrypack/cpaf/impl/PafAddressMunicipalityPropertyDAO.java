// Stand-in for the host's DAO behind PafAddressMunicipalityProperty models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafAddressMunicipalityPropertyDAO {

    private Long organizationId;
    private String municipalityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
