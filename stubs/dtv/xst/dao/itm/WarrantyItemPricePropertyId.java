// Stand-in for the host's key of WarrantyItemPriceProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyItemPricePropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Long warrantyPriceSeq;
    private String propertyCode;
}
