// Stand-in for the host's data model Address.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAddress extends IDataModel {

    List<IAddressProperty> getProperties();

    default void addAddressProperty(IAddressProperty argChild) {
        getProperties().add(argChild);
    }
}
