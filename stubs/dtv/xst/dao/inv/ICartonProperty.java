// Stand-in for the host's data model CartonProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface ICartonProperty extends IDataModel {
}
