// Stand-in for the host's key of RestrictionCalendarProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionCalendarPropertyId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String dayCode;
    private String propertyCode;
}
