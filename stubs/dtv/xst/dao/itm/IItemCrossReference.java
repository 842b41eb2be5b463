// Stand-in for the host's data model ItemCrossReference.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemCrossReference extends IDataModel {

    IItem getItem();

    void setItem(IItem argValue);

    List<IItemCrossReferenceProperty> getProperties();

    default void addItemCrossReferenceProperty(IItemCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
