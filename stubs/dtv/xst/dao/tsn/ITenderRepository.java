// Stand-in for the host's data model TenderRepository.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderRepository extends IDataModel {

    ITenderRepositoryStatus getTenderRepositoryStatus();

    void setTenderRepositoryStatus(ITenderRepositoryStatus argValue);

    List<ITenderRepositoryFloat> getTenderRepositoryFloat();

    List<ITenderRepositoryProperty> getProperties();

    default void addTenderRepositoryFloat(ITenderRepositoryFloat argChild) {
        getTenderRepositoryFloat().add(argChild);
    }

    default void addTenderRepositoryProperty(ITenderRepositoryProperty argChild) {
        getProperties().add(argChild);
    }
}
