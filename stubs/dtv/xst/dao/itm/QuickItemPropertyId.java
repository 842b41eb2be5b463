// Stand-in for the host's key of QuickItemProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class QuickItemPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String propertyCode;
}
