// Stand-in for the host's data model Version.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IVersion extends IDataModel {

    List<IVersionProperty> getProperties();

    default void addVersionProperty(IVersionProperty argChild) {
        getProperties().add(argChild);
    }
}
