// Stand-in for the host's data model RainCheckTransaction.
package dtv.xst.dao.trn;

public interface IRainCheckTransaction extends IPosTransaction {

    IRainCheck getRainCheck();

    void setRainCheck(IRainCheck argValue);
}
