// Stand-in for the host's data model CustomerItemAccountDetailProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerItemAccountDetailProperty extends IDataModel {
}
