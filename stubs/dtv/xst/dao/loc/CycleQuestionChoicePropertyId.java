// Stand-in for the host's key of CycleQuestionChoiceProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CycleQuestionChoicePropertyId implements IObjectId {

    private Long organizationId;
    private String questionId;
    private String answerId;
    private String propertyCode;
}
