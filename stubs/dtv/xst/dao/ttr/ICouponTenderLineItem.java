// Stand-in for the host's data model CouponTenderLineItem.
package dtv.xst.dao.ttr;

public interface ICouponTenderLineItem extends ITenderLineItem {
}
