// Stand-in for the host's data model ServiceRetry.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IServiceRetry extends IDataModel {

    List<IServiceRetryProperty> getProperties();

    default void addServiceRetryProperty(IServiceRetryProperty argChild) {
        getProperties().add(argChild);
    }
}
