// Stand-in for the host's data model LineItemGenericStorage.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ILineItemGenericStorage extends IDataModel {

    List<ILineItemGenericStorageProperty> getProperties();

    default void addLineItemGenericStorageProperty(ILineItemGenericStorageProperty argChild) {
        getProperties().add(argChild);
    }
}
