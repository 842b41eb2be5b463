// Stand-in for the host's DAO behind PafCardNetworkProperty models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafCardNetworkPropertyDAO {

    private Long organizationId;
    private String networkName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
