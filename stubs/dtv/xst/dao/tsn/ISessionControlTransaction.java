// Stand-in for the host's data model SessionControlTransaction.
package dtv.xst.dao.tsn;

import dtv.xst.dao.trn.IPosTransaction;

public interface ISessionControlTransaction extends IPosTransaction {

    ISession getSession();

    void setSession(ISession argValue);

    ISessionWorkstation getSessionWorkstation();

    void setSessionWorkstation(ISessionWorkstation argValue);
}
