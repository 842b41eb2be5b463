// Stand-in for the host's clean DTO WarrantyItem.
package dtv.xst.cleandto.itm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItem extends NonPhysicalItem {

    private String pricingMethodCode;
    private String warrantyPriceAmt;
    private String warrantyPricePercentage;
    private String warrantyMinPriceAmt;
    private String expirationDays;
    private String serviceDays;
    private String renewable;
    private List<WarrantyItemPrice> warrantyItemPrices = new ArrayList<>();
}
