// Stand-in for the host's clean DTO CycleQuestionChoiceProperty.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionChoiceProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
