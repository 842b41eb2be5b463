// Stand-in for the host's data model OrderProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderProperty extends IDataModel {
}
