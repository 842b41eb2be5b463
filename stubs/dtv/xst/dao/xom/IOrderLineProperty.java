// Stand-in for the host's data model OrderLineProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderLineProperty extends IDataModel {
}
