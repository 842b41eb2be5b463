// Stand-in for the host's key of DiffGroupDetail models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiffGroupDetailId implements IObjectId {

    private Long organizationId;
    private String diffGroupId;
    private String diffId;
}
