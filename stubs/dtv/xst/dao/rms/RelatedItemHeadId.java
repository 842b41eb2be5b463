// Stand-in for the host's key of RelatedItemHead models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RelatedItemHeadId implements IObjectId {

    private Long organizationId;
    private String relationshipId;
    private String location;
}
