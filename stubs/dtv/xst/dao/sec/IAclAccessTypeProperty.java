// Stand-in for the host's data model AclAccessTypeProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IAclAccessTypeProperty extends IDataModel {
}
