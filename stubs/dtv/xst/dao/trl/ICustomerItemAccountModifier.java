// Stand-in for the host's data model CustomerItemAccountModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerItemAccountModifier extends IDataModel {

    List<ICustomerItemAccountModifierProperty> getProperties();

    default void addCustomerItemAccountModifierProperty(ICustomerItemAccountModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
