// Stand-in for the host's data model ShippingFeeProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IShippingFeeProperty extends IDataModel {
}
