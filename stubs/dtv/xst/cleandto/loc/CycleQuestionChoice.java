// Stand-in for the host's clean DTO CycleQuestionChoice.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionChoice extends AbstractCleanDTO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private String answerTextKey;
    private String sortOrder;
    private List<CycleQuestionChoiceProperty> properties = new ArrayList<>();
}
