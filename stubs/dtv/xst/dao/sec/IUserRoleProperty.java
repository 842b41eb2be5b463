// Stand-in for the host's data model UserRoleProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IUserRoleProperty extends IDataModel {
}
