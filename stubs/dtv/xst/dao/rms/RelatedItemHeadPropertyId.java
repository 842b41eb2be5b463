// Stand-in for the host's key of RelatedItemHeadProperty models.
package dtv.xst.dao.rms;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RelatedItemHeadPropertyId implements IObjectId {

    private Long organizationId;
    private String relationshipId;
    private String location;
    private String propertyCode;
}
