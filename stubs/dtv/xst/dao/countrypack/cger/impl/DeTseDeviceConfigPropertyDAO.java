// Stand-in for the host's DAO behind DeTseDeviceConfigProperty models.
package dtv.xst.dao.countrypack.cger.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceConfigPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
