// Stand-in for the host's data model XunitResult.
package dtv.xst.dao._test;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IXunitResult extends IDataModel {

    List<IXunitResultItem> getResultItems();

    List<IXunitResultProperty> getProperties();

    default void addXunitResultItem(IXunitResultItem argChild) {
        getResultItems().add(argChild);
    }

    default void addXunitResultProperty(IXunitResultProperty argChild) {
        getProperties().add(argChild);
    }
}
