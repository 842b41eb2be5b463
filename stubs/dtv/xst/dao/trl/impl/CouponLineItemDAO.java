// Stand-in for the host's DAO behind CouponLineItem models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponLineItemDAO extends RetailTransactionLineItemDAO {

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
