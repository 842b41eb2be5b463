// Stand-in for the host's clean DTO DataLoaderFailureProperty.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderFailureProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
