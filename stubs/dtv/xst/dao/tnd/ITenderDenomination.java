// Stand-in for the host's data model TenderDenomination.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderDenomination extends IDataModel {

    List<ITenderDenominationProperty> getProperties();

    default void addTenderDenominationProperty(ITenderDenominationProperty argChild) {
        getProperties().add(argChild);
    }
}
