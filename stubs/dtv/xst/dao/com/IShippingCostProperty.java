// Stand-in for the host's data model ShippingCostProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IShippingCostProperty extends IDataModel {
}
