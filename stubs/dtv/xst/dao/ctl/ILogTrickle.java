// Stand-in for the host's data model LogTrickle.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ILogTrickle extends IDataModel {

    List<ILogTrickleProperty> getProperties();

    default void addLogTrickleProperty(ILogTrickleProperty argChild) {
        getProperties().add(argChild);
    }
}
