// Stand-in for the host's data model DeliveryModifierProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IDeliveryModifierProperty extends IDataModel {
}
