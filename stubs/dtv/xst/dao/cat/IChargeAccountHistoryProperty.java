// Stand-in for the host's data model ChargeAccountHistoryProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IChargeAccountHistoryProperty extends IDataModel {
}
