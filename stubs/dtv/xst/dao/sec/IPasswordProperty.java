// Stand-in for the host's data model PasswordProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IPasswordProperty extends IDataModel {
}
