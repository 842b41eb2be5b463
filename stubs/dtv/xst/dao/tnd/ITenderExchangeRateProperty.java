// Stand-in for the host's data model TenderExchangeRateProperty.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

public interface ITenderExchangeRateProperty extends IDataModel {
}
