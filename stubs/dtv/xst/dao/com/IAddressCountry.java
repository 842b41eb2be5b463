// Stand-in for the host's data model AddressCountry.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAddressCountry extends IDataModel {

    List<IAddressCountryProperty> getProperties();

    default void addAddressCountryProperty(IAddressCountryProperty argChild) {
        getProperties().add(argChild);
    }
}
