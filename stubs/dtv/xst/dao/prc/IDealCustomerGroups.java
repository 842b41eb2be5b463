// Stand-in for the host's data model DealCustomerGroups.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealCustomerGroups extends IDataModel {

    List<IDealCustomerGroupsProperty> getProperties();

    default void addDealCustomerGroupsProperty(IDealCustomerGroupsProperty argChild) {
        getProperties().add(argChild);
    }
}
