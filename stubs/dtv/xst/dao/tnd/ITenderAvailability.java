// Stand-in for the host's data model TenderAvailability.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderAvailability extends IDataModel {

    List<ITenderAvailabilityProperty> getProperties();

    default void addTenderAvailabilityProperty(ITenderAvailabilityProperty argChild) {
        getProperties().add(argChild);
    }
}
