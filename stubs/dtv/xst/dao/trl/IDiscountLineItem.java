// Stand-in for the host's data model DiscountLineItem.
package dtv.xst.dao.trl;

public interface IDiscountLineItem extends IRetailTransactionLineItem {
}
