// Stand-in for the host's clean DTO ServiceCredentialProperty.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceCredentialProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
