// Stand-in for the host's data model EscrowTransaction.
package dtv.xst.dao.trl;

import dtv.xst.dao.cat.IEscrowAccountActivity;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

public interface IEscrowTransaction extends IPosTransaction {

    IParty getCustomerParty();

    void setCustomerParty(IParty argValue);

    IEscrowAccountActivity getEscrowAccountActivity();

    void setEscrowAccountActivity(IEscrowAccountActivity argValue);
}
