// Stand-in for the host's data model FulfillmentModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IFulfillmentModifierProperty extends IDataModel {
}
