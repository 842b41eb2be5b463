// Stand-in for the host's clean DTO CouponTenderLineItem.
package dtv.xst.cleandto.ttr;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponTenderLineItem extends TenderLineItem {

    private String manufacturerId;
    private String manufacturerFamilyCode;
    private String couponTypeCode;
    private String scanCode;
    private Date expirationDate;
    private String promotionCode;
    private String keyEntered;
}
