// Stand-in for the host's data model RetailPriceModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRetailPriceModifier extends IDataModel {

    IRetailTransactionLineItem getReasonLineItem();

    void setReasonLineItem(IRetailTransactionLineItem argValue);

    List<IRetailPriceModifierProperty> getProperties();

    default void addRetailPriceModifierProperty(IRetailPriceModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
