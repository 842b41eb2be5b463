// Stand-in for the host's data model ReturnedItemCountProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IReturnedItemCountProperty extends IDataModel {
}
