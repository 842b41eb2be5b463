// Stand-in for the host's key of RestrictionTypeProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionTypePropertyId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String propertyCode;
}
