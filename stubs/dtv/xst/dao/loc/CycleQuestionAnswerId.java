// Stand-in for the host's key of CycleQuestionAnswer models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CycleQuestionAnswerId implements IObjectId {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private Date answerTimestamp;
}
