// Stand-in for the host's data model AddressModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAddressModifier extends IDataModel {

    List<IAddressModifierProperty> getProperties();

    default void addAddressModifierProperty(IAddressModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
