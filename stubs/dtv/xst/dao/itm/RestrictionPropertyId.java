// Stand-in for the host's key of RestrictionProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionPropertyId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
    private String propertyCode;
}
