// Stand-in for the host's data model MobileServer.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMobileServer extends IDataModel {

    List<IMobileServerProperty> getProperties();

    default void addMobileServerProperty(IMobileServerProperty argChild) {
        getProperties().add(argChild);
    }
}
