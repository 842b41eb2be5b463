// Stand-in for the host's data model ExchangeRateTransLineItem.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IExchangeRateTransLineItem extends IDataModel {

    List<IExchangeRateTransLineItemProperty> getProperties();

    default void addExchangeRateTransLineItemProperty(IExchangeRateTransLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
