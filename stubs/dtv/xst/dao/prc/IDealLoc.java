// Stand-in for the host's data model DealLoc.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealLoc extends IDataModel {

    List<IDealLocProperty> getProperties();

    default void addDealLocProperty(IDealLocProperty argChild) {
        getProperties().add(argChild);
    }
}
