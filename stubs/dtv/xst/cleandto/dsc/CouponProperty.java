// Stand-in for the host's clean DTO CouponProperty.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String couponSerialNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
