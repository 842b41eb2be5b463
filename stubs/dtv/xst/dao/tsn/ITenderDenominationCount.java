// Stand-in for the host's data model TenderDenominationCount.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.tnd.ITenderDenomination;

import java.util.List;

public interface ITenderDenominationCount extends IDataModel {

    ITenderDenomination getTenderDenomination();

    void setTenderDenomination(ITenderDenomination argValue);

    List<ITenderDenominationCountProperty> getProperties();

    default void addTenderDenominationCountProperty(ITenderDenominationCountProperty argChild) {
        getProperties().add(argChild);
    }
}
