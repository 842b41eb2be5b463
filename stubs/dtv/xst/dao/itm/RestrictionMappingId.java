// Stand-in for the host's key of RestrictionMapping models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionMappingId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
    private String merchHierarchyLevel;
    private String merchHierarchyId;
}
