// Stand-in for the host's data model WarrantyModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWarrantyModifier extends IDataModel {

    List<IWarrantyModifierProperty> getProperties();

    default void addWarrantyModifierProperty(IWarrantyModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
