// Stand-in for the host's key of Restriction models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RestrictionId implements IObjectId {

    private Long organizationId;
    private String restrictionId;
}
