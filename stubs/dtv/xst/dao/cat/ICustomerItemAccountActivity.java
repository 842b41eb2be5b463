// Stand-in for the host's data model CustomerItemAccountActivity.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerItemAccountActivity extends IDataModel {

    List<ICustomerItemAccountActivityProperty> getProperties();

    default void addCustomerItemAccountActivityProperty(ICustomerItemAccountActivityProperty argChild) {
        getProperties().add(argChild);
    }
}
