// Stand-in for the host's DAO behind CycleQuestionChoice models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionChoiceDAO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private String answerTextKey;
    private String sortOrder;
}
