// Stand-in for the host's data model TemporaryStoreRequest.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITemporaryStoreRequest extends IDataModel {

    List<ITemporaryStoreRequestProperty> getProperties();

    default void addTemporaryStoreRequestProperty(ITemporaryStoreRequestProperty argChild) {
        getProperties().add(argChild);
    }
}
