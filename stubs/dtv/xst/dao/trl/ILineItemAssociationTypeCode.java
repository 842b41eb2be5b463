// Stand-in for the host's data model LineItemAssociationTypeCode.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ILineItemAssociationTypeCode extends IDataModel {

    List<ILineItemAssociationTypeCodeProperty> getProperties();

    default void addLineItemAssociationTypeCodeProperty(ILineItemAssociationTypeCodeProperty argChild) {
        getProperties().add(argChild);
    }
}
