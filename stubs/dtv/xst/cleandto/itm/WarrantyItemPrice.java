// Stand-in for the host's clean DTO WarrantyItemPrice.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemPrice extends AbstractCleanDTO {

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
    private List<WarrantyItemPriceProperty> properties = new ArrayList<>();
}
