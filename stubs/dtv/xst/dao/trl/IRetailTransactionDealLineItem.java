// Stand-in for the host's data model RetailTransactionDealLineItem.
package dtv.xst.dao.trl;

public interface IRetailTransactionDealLineItem extends IRetailTransactionLineItem {
}
