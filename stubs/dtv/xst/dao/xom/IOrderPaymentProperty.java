// Stand-in for the host's data model OrderPaymentProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderPaymentProperty extends IDataModel {
}
