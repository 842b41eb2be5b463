// Stand-in for the host's key of CycleQuestion models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CycleQuestionId implements IObjectId {

    private Long organizationId;
    private String questionId;
}
