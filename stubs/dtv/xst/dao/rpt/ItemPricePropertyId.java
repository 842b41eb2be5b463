// Stand-in for the host's key of ItemPriceProperty models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemPricePropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String propertyCode;
}
