// Stand-in for the host's data model FulfillmentModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFulfillmentModifier extends IDataModel {

    IAddressModifier getAddress();

    void setAddress(IAddressModifier argValue);

    List<IFulfillmentModifierProperty> getProperties();

    default void addFulfillmentModifierProperty(IFulfillmentModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
