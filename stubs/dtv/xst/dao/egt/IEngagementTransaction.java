// Stand-in for the host's data model EngagementTransaction.
package dtv.xst.dao.egt;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IEngagementTransaction extends IPosTransaction {

    IParty getCustomerParty();

    void setCustomerParty(IParty argValue);

    List<IEngagementRoom> getEngagementRoom();

    default void addEngagementRoom(IEngagementRoom argChild) {
        getEngagementRoom().add(argChild);
    }
}
