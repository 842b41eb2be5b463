// Stand-in for the host's DAO behind CouponProperty models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponPropertyDAO {

    private Long organizationId;
    private String couponSerialNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
