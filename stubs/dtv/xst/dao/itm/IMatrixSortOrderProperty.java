// Stand-in for the host's data model MatrixSortOrderProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IMatrixSortOrderProperty extends IDataModel {
}
