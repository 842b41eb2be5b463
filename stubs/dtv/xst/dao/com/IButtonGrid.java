// Stand-in for the host's data model ButtonGrid.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IButtonGrid extends IDataModel {

    List<IButtonGridProperty> getProperties();

    default void addButtonGridProperty(IButtonGridProperty argChild) {
        getProperties().add(argChild);
    }
}
