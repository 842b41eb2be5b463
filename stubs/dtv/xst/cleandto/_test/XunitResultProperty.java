// Stand-in for the host's clean DTO XunitResultProperty.
package dtv.xst.cleandto._test;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResultProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
