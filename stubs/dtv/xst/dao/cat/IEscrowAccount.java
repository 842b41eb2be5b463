// Stand-in for the host's data model EscrowAccount.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEscrowAccount extends IDataModel {

    List<IEscrowAccountActivity> getEscrowAccountActivities();

    List<IEscrowAccountProperty> getProperties();

    default void addEscrowAccountActivity(IEscrowAccountActivity argChild) {
        getEscrowAccountActivities().add(argChild);
    }

    default void addEscrowAccountProperty(IEscrowAccountProperty argChild) {
        getProperties().add(argChild);
    }
}
