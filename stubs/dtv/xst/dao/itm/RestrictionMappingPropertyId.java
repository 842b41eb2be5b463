// Stand-in for the host's key of RestrictionMappingProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionMappingPropertyId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
    private String merchHierarchyLevel;
    private String merchHierarchyId;
    private String propertyCode;
}
