// Stand-in for the host's data model DealWeek.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealWeek extends IDataModel {

    List<IDealWeekProperty> getProperties();

    default void addDealWeekProperty(IDealWeekProperty argChild) {
        getProperties().add(argChild);
    }
}
