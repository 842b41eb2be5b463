// Stand-in for the host's data model CustomizationModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomizationModifier extends IDataModel {

    List<ICustomizationModifierProperty> getProperties();

    default void addCustomizationModifierProperty(ICustomizationModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
