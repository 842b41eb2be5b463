// Stand-in for the host's data model DeliveryModifier.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeliveryModifier extends IDataModel {

    List<IDeliveryModifierProperty> getProperties();

    default void addDeliveryModifierProperty(IDeliveryModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
