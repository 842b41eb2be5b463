// Stand-in for the host's data model TenderExchangeRate.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderExchangeRate extends IDataModel {

    List<ITenderExchangeRateProperty> getProperties();

    default void addTenderExchangeRateProperty(ITenderExchangeRateProperty argChild) {
        getProperties().add(argChild);
    }
}
