// Stand-in for the host's key of WorkCodesProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkCodesPropertyId implements IObjectId {

    private Long organizationId;
    private String workCode;
    private String propertyCode;
}
