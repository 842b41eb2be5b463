// Stand-in for the host's data model WarrantyItemPrice.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWarrantyItemPrice extends IDataModel {

    List<IWarrantyItemPriceProperty> getProperties();

    default void addWarrantyItemPriceProperty(IWarrantyItemPriceProperty argChild) {
        getProperties().add(argChild);
    }
}
