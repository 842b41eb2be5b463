// Stand-in for the host's data model CustomerItemAccountModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ICustomerItemAccountModifierProperty extends IDataModel {
}
