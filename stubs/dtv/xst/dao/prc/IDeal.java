// Stand-in for the host's data model Deal.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeal extends IDataModel {

    List<IDealItemAction> getItems();

    List<IDealCustomerGroups> getCustomerGroups();

    List<IDealTrigger> getTriggers();

    List<IDealProperty> getProperties();

    default void addDealItemAction(IDealItemAction argChild) {
        getItems().add(argChild);
    }

    default void addDealCustomerGroups(IDealCustomerGroups argChild) {
        getCustomerGroups().add(argChild);
    }

    default void addDealTrigger(IDealTrigger argChild) {
        getTriggers().add(argChild);
    }

    default void addDealProperty(IDealProperty argChild) {
        getProperties().add(argChild);
    }
}
