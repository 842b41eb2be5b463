// Stand-in for the host's data model TimeclockTransaction.
package dtv.xst.dao.thr;

import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.trn.IPosTransaction;

public interface ITimeclockTransaction extends IPosTransaction {

    IWorkCodes getWorkCode();

    void setWorkCode(IWorkCodes argValue);
}
