// Stand-in for the host's data model WarrantyItem.
package dtv.xst.dao.itm;

import java.util.List;

public interface IWarrantyItem extends INonPhysicalItem {

    List<IWarrantyItemPrice> getWarrantyItemPrices();

    default void addWarrantyItemPrice(IWarrantyItemPrice argChild) {
        getWarrantyItemPrices().add(argChild);
    }
}
