// Stand-in for the host's data model ExternalSystemMap.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IExternalSystemMap extends IDataModel {

    List<IExternalSystemMapProperty> getProperties();

    default void addExternalSystemMapProperty(IExternalSystemMapProperty argChild) {
        getProperties().add(argChild);
    }
}
