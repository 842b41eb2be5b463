// Stand-in for the host's data model ChargeAccountHistory.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IChargeAccountHistory extends IDataModel {

    List<IChargeAccountHistoryProperty> getProperties();

    default void addChargeAccountHistoryProperty(IChargeAccountHistoryProperty argChild) {
        getProperties().add(argChild);
    }
}
