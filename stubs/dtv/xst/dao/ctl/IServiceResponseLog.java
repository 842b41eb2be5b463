// Stand-in for the host's data model ServiceResponseLog.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IServiceResponseLog extends IDataModel {

    List<IServiceResponseLogProperty> getProperties();

    default void addServiceResponseLogProperty(IServiceResponseLogProperty argChild) {
        getProperties().add(argChild);
    }
}
