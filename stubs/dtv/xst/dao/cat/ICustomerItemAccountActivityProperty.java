// Stand-in for the host's data model CustomerItemAccountActivityProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerItemAccountActivityProperty extends IDataModel {
}
