// Stand-in for the host's data model InventoryCountSectionDetail.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountSectionDetail extends IDataModel {

    List<IInventoryCountSectionDetailProperty> getProperties();

    default void addInventoryCountSectionDetailProperty(IInventoryCountSectionDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
