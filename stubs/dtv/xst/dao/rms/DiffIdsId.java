// Stand-in for the host's key of DiffIds models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiffIdsId implements IObjectId {

    private Long organizationId;
    private String diffId;
}
