// Stand-in for the host's data model AccessControlListProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IAccessControlListProperty extends IDataModel {
}
