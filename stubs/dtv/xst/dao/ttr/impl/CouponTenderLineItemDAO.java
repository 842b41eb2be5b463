// Stand-in for the host's DAO behind CouponTenderLineItem models.
package dtv.xst.dao.ttr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponTenderLineItemDAO extends TenderLineItemDAO {

    private String manufacturerId;
    private String manufacturerFamilyCode;
    private String couponTypeCode;
    private String scanCode;
    private Date expirationDate;
    private String promotionCode;
    private String keyEntered;
}
