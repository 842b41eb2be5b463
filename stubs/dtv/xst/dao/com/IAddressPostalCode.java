// Stand-in for the host's data model AddressPostalCode.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAddressPostalCode extends IDataModel {

    List<IAddressPostalCodeProperty> getProperties();

    default void addAddressPostalCodeProperty(IAddressPostalCodeProperty argChild) {
        getProperties().add(argChild);
    }
}
