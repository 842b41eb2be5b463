// Stand-in for the host's key of ItemDealProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ItemDealPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String itemDealPropertyCode;
    private Date effectiveDate;
}
