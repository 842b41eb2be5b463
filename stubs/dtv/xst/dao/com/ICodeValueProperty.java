// Stand-in for the host's data model CodeValueProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ICodeValueProperty extends IDataModel {
}
