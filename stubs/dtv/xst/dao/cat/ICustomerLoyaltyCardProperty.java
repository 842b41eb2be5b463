// Stand-in for the host's data model CustomerLoyaltyCardProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerLoyaltyCardProperty extends IDataModel {
}
