// Stand-in for the host's data model ChargeAccountUserProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IChargeAccountUserProperty extends IDataModel {
}
