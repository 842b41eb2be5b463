// Stand-in for the host's data model XunitResultItem.
package dtv.xst.dao._test;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IXunitResultItem extends IDataModel {

    List<IXunitResultItemProperty> getProperties();

    default void addXunitResultItemProperty(IXunitResultItemProperty argChild) {
        getProperties().add(argChild);
    }
}
