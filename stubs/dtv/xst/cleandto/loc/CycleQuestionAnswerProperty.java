// Stand-in for the host's clean DTO CycleQuestionAnswerProperty.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionAnswerProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private Date answerTimestamp;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
