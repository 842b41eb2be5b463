// Stand-in for the host's data model WarrantyItemCrossReference.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWarrantyItemCrossReference extends IDataModel {

    IWarrantyItem getWarrantyItem();

    void setWarrantyItem(IWarrantyItem argValue);

    List<IWarrantyItemCrossReferenceProperty> getProperties();

    default void addWarrantyItemCrossReferenceProperty(IWarrantyItemCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
