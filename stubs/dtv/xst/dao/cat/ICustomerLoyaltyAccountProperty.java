// Stand-in for the host's data model CustomerLoyaltyAccountProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerLoyaltyAccountProperty extends IDataModel {
}
