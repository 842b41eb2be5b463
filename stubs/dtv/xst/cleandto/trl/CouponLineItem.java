// Stand-in for the host's clean DTO CouponLineItem.
package dtv.xst.cleandto.trl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponLineItem extends RetailTransactionLineItem {

    private String couponId;
    private String couponTypeCode;
    private String serialized;
    private Date expirationDate;
    private String entryMethodCode;
    private String manufacturerId;
    private String valueCode;
    private String manufacturerFamilyCode;
    private String amountEntered;
    private String authorized;
    private String redemptionTransId;
}
