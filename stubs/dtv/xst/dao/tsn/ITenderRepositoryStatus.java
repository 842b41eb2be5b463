// Stand-in for the host's data model TenderRepositoryStatus.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderRepositoryStatus extends IDataModel {

    List<ITenderRepositoryStatusProperty> getProperties();

    default void addTenderRepositoryStatusProperty(ITenderRepositoryStatusProperty argChild) {
        getProperties().add(argChild);
    }
}
