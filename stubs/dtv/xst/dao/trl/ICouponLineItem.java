// Stand-in for the host's data model CouponLineItem.
package dtv.xst.dao.trl;

public interface ICouponLineItem extends IRetailTransactionLineItem {
}
