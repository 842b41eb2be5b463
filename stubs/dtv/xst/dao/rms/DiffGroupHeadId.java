// Stand-in for the host's key of DiffGroupHead models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiffGroupHeadId implements IObjectId {

    private Long organizationId;
    private String diffGroupId;
}
