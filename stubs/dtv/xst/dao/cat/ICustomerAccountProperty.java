// Stand-in for the host's data model CustomerAccountProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccountProperty extends IDataModel {
}
