// Stand-in for the host's data model GroupRoleProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IGroupRoleProperty extends IDataModel {
}
