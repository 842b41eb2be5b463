// Stand-in for the host's data model SaleReturnLineItem.
package dtv.xst.dao.trl;

import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.xom.IOrderModifier;

import java.util.List;

public interface ISaleReturnLineItem extends IRetailTransactionLineItem {

    IReturnedItemCount getBaseReturnedQuantity();

    void setBaseReturnedQuantity(IReturnedItemCount argValue);

    ICustomerItemAccountModifier getCustomerAccountModifier();

    void setCustomerAccountModifier(ICustomerItemAccountModifier argValue);

    IItem getItem();

    void setItem(IItem argValue);

    IOrderModifier getOrderModifier();

    void setOrderModifier(IOrderModifier argValue);

    List<ICommissionModifier> getCommissionModifiers();

    List<IDimensionModifier> getDimensionModifiers();

    List<IInventoryDocumentLineItem> getInventoryDocumentLineItems();

    List<ILineItemAssociationModifier> getLineItemAssociationModifiers();

    List<IRetailPriceModifier> getRetailPriceModifiers();

    List<ISaleTaxModifier> getTaxModifiers();

    List<IRetailTransactionLineItemNotes> getLineItemNotes();

    List<IRetailInventoryLocationModifier> getRetailInventoryLocationModifiers();

    List<IKitComponentModifier> getKitComponentModifiers();

    default void addCommissionModifier(ICommissionModifier argChild) {
        getCommissionModifiers().add(argChild);
    }

    default void addDimensionModifier(IDimensionModifier argChild) {
        getDimensionModifiers().add(argChild);
    }

    default void addInventoryDocumentLineItem(IInventoryDocumentLineItem argChild) {
        getInventoryDocumentLineItems().add(argChild);
    }

    default void addLineItemAssociationModifier(ILineItemAssociationModifier argChild) {
        getLineItemAssociationModifiers().add(argChild);
    }

    default void addRetailPriceModifier(IRetailPriceModifier argChild) {
        getRetailPriceModifiers().add(argChild);
    }

    default void addSaleTaxModifier(ISaleTaxModifier argChild) {
        getTaxModifiers().add(argChild);
    }

    default void addRetailTransactionLineItemNotes(IRetailTransactionLineItemNotes argChild) {
        getLineItemNotes().add(argChild);
    }

    default void addRetailInventoryLocationModifier(IRetailInventoryLocationModifier argChild) {
        getRetailInventoryLocationModifiers().add(argChild);
    }

    default void addKitComponentModifier(IKitComponentModifier argChild) {
        getKitComponentModifiers().add(argChild);
    }
}
