// Stand-in for the host's data model MatrixSortOrder.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMatrixSortOrder extends IDataModel {

    List<IMatrixSortOrderProperty> getProperties();

    default void addMatrixSortOrderProperty(IMatrixSortOrderProperty argChild) {
        getProperties().add(argChild);
    }
}
