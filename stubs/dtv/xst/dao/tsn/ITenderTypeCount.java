// Stand-in for the host's data model TenderTypeCount.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderTypeCount extends IDataModel {

    List<ITenderCount> getTenderCounts();

    List<ITenderSerializedCount> getTenderSerializedCounts();

    List<ITenderTypeCountProperty> getProperties();

    default void addTenderCount(ITenderCount argChild) {
        getTenderCounts().add(argChild);
    }

    default void addTenderSerializedCount(ITenderSerializedCount argChild) {
        getTenderSerializedCounts().add(argChild);
    }

    default void addTenderTypeCountProperty(ITenderTypeCountProperty argChild) {
        getProperties().add(argChild);
    }
}
