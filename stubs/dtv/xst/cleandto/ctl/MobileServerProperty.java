// Stand-in for the host's clean DTO MobileServerProperty.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MobileServerProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String hostname;
    private String port;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
