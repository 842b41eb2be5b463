// Stand-in for the host's key of WorkCodes models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkCodesId implements IObjectId {

    private Long organizationId;
    private String workCode;
}
