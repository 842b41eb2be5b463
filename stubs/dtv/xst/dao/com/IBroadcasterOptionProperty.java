// Stand-in for the host's data model BroadcasterOptionProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IBroadcasterOptionProperty extends IDataModel {
}
