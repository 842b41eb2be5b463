// Stand-in for the host's clean DTO DeTseDeviceConfigProperty.
package dtv.xst.cleandto.countrypack.cger;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceConfigProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
