// Stand-in for the host's DAO behind WarrantyItem models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemDAO extends NonPhysicalItemDAO {

    private String pricingMethodCode;
    private String warrantyPriceAmt;
    private String warrantyPricePercentage;
    private String warrantyMinPriceAmt;
    private String expirationDays;
    private String serviceDays;
    private String renewable;
}
