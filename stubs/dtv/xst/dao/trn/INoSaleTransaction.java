// Stand-in for the host's data model NoSaleTransaction.
package dtv.xst.dao.trn;

public interface INoSaleTransaction extends IPosTransaction {
}
