// Stand-in for the host's data model PaymentScheduleProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IPaymentScheduleProperty extends IDataModel {
}
