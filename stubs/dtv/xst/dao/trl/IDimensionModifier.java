// Stand-in for the host's data model DimensionModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDimensionModifier extends IDataModel {

    List<IDimensionModifierProperty> getProperties();

    default void addDimensionModifierProperty(IDimensionModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
