// Stand-in for the host's data model ExchangeRateTransaction.
package dtv.xst.dao.tsn;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IExchangeRateTransaction extends IPosTransaction {

    List<IExchangeRateTransLineItem> getExchangeRateTransLineItems();

    default void addExchangeRateTransLineItem(IExchangeRateTransLineItem argChild) {
        getExchangeRateTransLineItems().add(argChild);
    }
}
