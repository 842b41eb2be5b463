// Stand-in for the host's data model TenderCount.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderCount extends IDataModel {

    List<ITenderDenominationCount> getTenderDenominationCounts();

    List<ITenderCountProperty> getProperties();

    default void addTenderDenominationCount(ITenderDenominationCount argChild) {
        getTenderDenominationCounts().add(argChild);
    }

    default void addTenderCountProperty(ITenderCountProperty argChild) {
        getProperties().add(argChild);
    }
}
