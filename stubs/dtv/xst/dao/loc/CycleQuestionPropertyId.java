// Stand-in for the host's key of CycleQuestionProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CycleQuestionPropertyId implements IObjectId {

    private Long organizationId;
    private String questionId;
    private String propertyCode;
}
