// Stand-in for the host's data model GroupProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IGroupProperty extends IDataModel {
}
