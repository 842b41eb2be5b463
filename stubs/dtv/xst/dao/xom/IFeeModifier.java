// Stand-in for the host's data model FeeModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFeeModifier extends IDataModel {

    List<IFeeModifierProperty> getProperties();

    default void addFeeModifierProperty(IFeeModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
