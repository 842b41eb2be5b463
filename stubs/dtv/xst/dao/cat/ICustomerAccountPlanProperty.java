// Stand-in for the host's data model CustomerAccountPlanProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccountPlanProperty extends IDataModel {
}
