// Stand-in for the host's data model LineItemAssociationModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ILineItemAssociationModifier extends IDataModel {

    ISaleReturnLineItem getChildLineItem();

    void setChildLineItem(ISaleReturnLineItem argValue);

    ILineItemAssociationTypeCode getLineItemAssociationTypeCode();

    void setLineItemAssociationTypeCode(ILineItemAssociationTypeCode argValue);

    List<ILineItemAssociationModifierProperty> getProperties();

    default void addLineItemAssociationModifierProperty(ILineItemAssociationModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
