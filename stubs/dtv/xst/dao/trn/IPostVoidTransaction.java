// Stand-in for the host's data model PostVoidTransaction.
package dtv.xst.dao.trn;

public interface IPostVoidTransaction extends IPosTransaction {

    IPosTransaction getVoidedTransaction();

    void setVoidedTransaction(IPosTransaction argValue);
}
