// Stand-in for the host's data model CustomerAccountAuthorizationProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface ICustomerAccountAuthorizationProperty extends IDataModel {
}
