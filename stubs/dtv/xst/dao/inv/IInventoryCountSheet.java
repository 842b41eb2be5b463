// Stand-in for the host's data model InventoryCountSheet.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountSheet extends IDataModel {

    List<IInventoryCountSheetLineItem> getCountSheetLineItems();

    List<IInventoryCountSheetProperty> getProperties();

    default void addInventoryCountSheetLineItem(IInventoryCountSheetLineItem argChild) {
        getCountSheetLineItems().add(argChild);
    }

    default void addInventoryCountSheetProperty(IInventoryCountSheetProperty argChild) {
        getProperties().add(argChild);
    }
}
