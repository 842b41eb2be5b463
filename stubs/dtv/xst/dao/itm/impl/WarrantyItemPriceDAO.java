// Stand-in for the host's DAO behind WarrantyItemPrice models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemPriceDAO {

    private Long organizationId;
    private String itemId;
    private Long warrantyPriceSeq;
    private String orgCode;
    private String orgValue;
    private String minItemPriceAmt;
    private String maxItemPriceAmt;
    private String priceAmt;
    private String pricePercentage;
    private String minPriceAmt;
    private String refItemId;
}
