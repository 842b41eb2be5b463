// Stand-in for the host's data model DataLoaderFailure.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDataLoaderFailure extends IDataModel {

    List<IDataLoaderFailureProperty> getProperties();

    default void addDataLoaderFailureProperty(IDataLoaderFailureProperty argChild) {
        getProperties().add(argChild);
    }
}
