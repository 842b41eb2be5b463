// Stand-in for the host's data model PrivilegeProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IPrivilegeProperty extends IDataModel {
}
