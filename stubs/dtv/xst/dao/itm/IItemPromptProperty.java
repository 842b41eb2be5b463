// Stand-in for the host's data model ItemPromptProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemPromptProperty extends IDataModel {

    List<IItemPromptPropertyProperty> getProperties();

    default void addItemPromptPropertyProperty(IItemPromptPropertyProperty argChild) {
        getProperties().add(argChild);
    }
}
