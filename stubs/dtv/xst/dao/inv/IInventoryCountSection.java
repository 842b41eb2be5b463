// Stand-in for the host's data model InventoryCountSection.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountSection extends IDataModel {

    List<IInventoryCountSectionDetail> getSectionDetails();

    List<IInventoryCountSectionProperty> getProperties();

    default void addInventoryCountSectionDetail(IInventoryCountSectionDetail argChild) {
        getSectionDetails().add(argChild);
    }

    default void addInventoryCountSectionProperty(IInventoryCountSectionProperty argChild) {
        getProperties().add(argChild);
    }
}
