// Stand-in for the host's data model AddressState.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAddressState extends IDataModel {

    List<IAddressStateProperty> getProperties();

    default void addAddressStateProperty(IAddressStateProperty argChild) {
        getProperties().add(argChild);
    }
}
