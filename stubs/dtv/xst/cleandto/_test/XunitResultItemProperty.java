// Stand-in for the host's clean DTO XunitResultItemProperty.
package dtv.xst.cleandto._test;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResultItemProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private Long resultItemSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
