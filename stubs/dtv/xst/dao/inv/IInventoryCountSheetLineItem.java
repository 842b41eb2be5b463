// Stand-in for the host's data model InventoryCountSheetLineItem.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountSheetLineItem extends IDataModel {

    List<IInventoryCountSheetLineItemProperty> getProperties();

    default void addInventoryCountSheetLineItemProperty(IInventoryCountSheetLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
