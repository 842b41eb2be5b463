// Stand-in for the host's data model UserPasswordProperty.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IUserPasswordProperty extends IDataModel {
}
