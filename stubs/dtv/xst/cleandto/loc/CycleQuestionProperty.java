// Stand-in for the host's clean DTO CycleQuestionProperty.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
