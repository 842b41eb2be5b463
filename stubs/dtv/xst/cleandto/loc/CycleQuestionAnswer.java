// Stand-in for the host's clean DTO CycleQuestionAnswer.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionAnswer extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private Date answerTimestamp;
    private Long retailLocationId;
    private List<CycleQuestionAnswerProperty> properties = new ArrayList<>();
}
