// Stand-in for the host's key of Version models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VersionId implements IObjectId {

    private Long organizationId;
    private Long seq;
}
