// Stand-in for the host's clean DTO EReceiptQueueProperty.
package dtv.xst.cleandto.countrypack.rcpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EReceiptQueueProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String queueId;
    private String serviceId;
    private String serviceType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
