// Stand-in for the host's DAO behind AddressStateProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressStatePropertyDAO {

    private Long organizationId;
    private String countryId;
    private String stateId;
    private String addressMode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
