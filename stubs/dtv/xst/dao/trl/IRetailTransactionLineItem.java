// Stand-in for the host's data model RetailTransactionLineItem.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.ttr.ITenderSignature;

import java.util.List;

public interface IRetailTransactionLineItem extends IDataModel {

    ICorrectionModifier getCorrectionModifier();

    void setCorrectionModifier(ICorrectionModifier argValue);

    ITenderSignature getSignature();

    void setSignature(ITenderSignature argValue);

    List<IRetailTransactionLineItemProperty> getProperties();

    default void addRetailTransactionLineItemProperty(IRetailTransactionLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
