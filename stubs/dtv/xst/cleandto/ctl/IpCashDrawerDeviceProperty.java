// Stand-in for the host's clean DTO IpCashDrawerDeviceProperty.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IpCashDrawerDeviceProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String cashDrawerId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
