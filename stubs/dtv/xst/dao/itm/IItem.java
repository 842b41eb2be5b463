// Stand-in for the host's data model Item.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItem extends IDataModel {

    IItem getParentItem();

    void setParentItem(IItem argValue);

    IItemLabelProperties getItemLabelProperties();

    void setItemLabelProperties(IItemLabelProperties argValue);

    List<IItemOptions> getItemOptions();

    List<IItemDealProperty> getItemDealProperties();

    List<IItemPromptProperty> getItemPromptProperties();

    List<IItemImage> getItemImages();

    List<IItemDimensionType> getItemDimensionTypes();

    List<IItemDimensionValue> getItemDimensionValues();

    List<IItemProperty> getProperties();

    default void addItemOptions(IItemOptions argChild) {
        getItemOptions().add(argChild);
    }

    default void addItemDealProperty(IItemDealProperty argChild) {
        getItemDealProperties().add(argChild);
    }

    default void addItemPromptProperty(IItemPromptProperty argChild) {
        getItemPromptProperties().add(argChild);
    }

    default void addItemImage(IItemImage argChild) {
        getItemImages().add(argChild);
    }

    default void addItemDimensionType(IItemDimensionType argChild) {
        getItemDimensionTypes().add(argChild);
    }

    default void addItemDimensionValue(IItemDimensionValue argChild) {
        getItemDimensionValues().add(argChild);
    }

    default void addItemProperty(IItemProperty argChild) {
        getProperties().add(argChild);
    }
}
