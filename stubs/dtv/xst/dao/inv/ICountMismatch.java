// Stand-in for the host's data model CountMismatch.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICountMismatch extends IDataModel {

    List<ICountMismatchProperty> getProperties();

    default void addCountMismatchProperty(ICountMismatchProperty argChild) {
        getProperties().add(argChild);
    }
}
