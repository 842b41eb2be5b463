// Stand-in for the host's key of ItemDealPropertyProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ItemDealPropertyPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String itemDealPropertyCode;
    private Date effectiveDate;
    private String propertyCode;
}
