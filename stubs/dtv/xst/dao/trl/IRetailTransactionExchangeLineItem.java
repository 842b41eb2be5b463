// Stand-in for the host's data model RetailTransactionExchangeLineItem.
package dtv.xst.dao.trl;

import dtv.xst.dao.itm.IItem;

import java.util.List;

public interface IRetailTransactionExchangeLineItem extends IRetailTransactionLineItem {

    IItem getItem();

    void setItem(IItem argValue);

    List<IRetailInventoryLocationModifier> getRetailInventoryLocationModifiers();

    default void addRetailInventoryLocationModifier(IRetailInventoryLocationModifier argChild) {
        getRetailInventoryLocationModifiers().add(argChild);
    }
}
