// Stand-in for the host's data model ExchangeRateTransLineItemProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface IExchangeRateTransLineItemProperty extends IDataModel {
}
