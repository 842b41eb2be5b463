// Stand-in for the host's data model CustomerAccountPlan.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerAccountPlan extends IDataModel {

    List<ICustomerAccountPlanProperty> getProperties();

    default void addCustomerAccountPlanProperty(ICustomerAccountPlanProperty argChild) {
        getProperties().add(argChild);
    }
}
