// Stand-in for the host's data model TenderAuthLog.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderAuthLog extends IDataModel {

    List<ITenderAuthLogProperty> getProperties();

    default void addTenderAuthLogProperty(ITenderAuthLogProperty argChild) {
        getProperties().add(argChild);
    }
}
