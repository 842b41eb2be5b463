// Stand-in for the host's data model TaxLineItem.
package dtv.xst.dao.trl;

public interface ITaxLineItem extends IRetailTransactionLineItem {
}
