// Stand-in for the host's data model ShippingFeeTierProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IShippingFeeTierProperty extends IDataModel {
}
