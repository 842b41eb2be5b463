// Stand-in for the host's data model ButtonGridProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IButtonGridProperty extends IDataModel {
}
