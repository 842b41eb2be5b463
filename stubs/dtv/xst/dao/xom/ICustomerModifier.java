// Stand-in for the host's data model CustomerModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerModifier extends IDataModel {

    IAddressModifier getAddress();

    void setAddress(IAddressModifier argValue);

    List<ICustomerModifierProperty> getProperties();

    default void addCustomerModifierProperty(ICustomerModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
