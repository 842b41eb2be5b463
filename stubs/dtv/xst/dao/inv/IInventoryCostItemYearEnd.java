// Stand-in for the host's data model InventoryCostItemYearEnd.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCostItemYearEnd extends IDataModel {

    List<IInventoryCostItemYearEndProperty> getProperties();

    default void addInventoryCostItemYearEndProperty(IInventoryCostItemYearEndProperty argChild) {
        getProperties().add(argChild);
    }
}
