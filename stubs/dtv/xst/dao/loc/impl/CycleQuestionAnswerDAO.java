// Stand-in for the host's DAO behind CycleQuestionAnswer models.
package dtv.xst.dao.loc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CycleQuestionAnswerDAO {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private Date answerTimestamp;
    private Long retailLocationId;
}
