// Stand-in for the host's data model ChargeAccountInvoiceProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IChargeAccountInvoiceProperty extends IDataModel {
}
