// Stand-in for the host's data model CountMismatchProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface ICountMismatchProperty extends IDataModel {
}
