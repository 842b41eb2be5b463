// Stand-in for the host's data model Tender.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITender extends IDataModel {

    ITenderType getTenderType();

    void setTenderType(ITenderType argValue);

    List<ITenderOptions> getTenderOptions();

    List<ITenderAvailability> getTenderAvailabilityCodes();

    List<ITenderDenomination> getTenderDenominations();

    List<ITenderProperty> getProperties();

    default void addTenderOptions(ITenderOptions argChild) {
        getTenderOptions().add(argChild);
    }

    default void addTenderAvailability(ITenderAvailability argChild) {
        getTenderAvailabilityCodes().add(argChild);
    }

    default void addTenderDenomination(ITenderDenomination argChild) {
        getTenderDenominations().add(argChild);
    }

    default void addTenderProperty(ITenderProperty argChild) {
        getProperties().add(argChild);
    }
}
