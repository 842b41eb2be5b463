// Stand-in for the host's data model CustomerPaymentCardProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface ICustomerPaymentCardProperty extends IDataModel {
}
