// Stand-in for the host's data model DealTrigger.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealTrigger extends IDataModel {

    List<IDealTriggerProperty> getProperties();

    default void addDealTriggerProperty(IDealTriggerProperty argChild) {
        getProperties().add(argChild);
    }
}
