// Stand-in for the host's DAO behind CycleQuestionAnswerProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionAnswerPropertyDAO {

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
