// Stand-in for the host's data model OrderLineDetailProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderLineDetailProperty extends IDataModel {
}
