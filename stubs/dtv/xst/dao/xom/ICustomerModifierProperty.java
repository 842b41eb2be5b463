// Stand-in for the host's data model CustomerModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface ICustomerModifierProperty extends IDataModel {
}
