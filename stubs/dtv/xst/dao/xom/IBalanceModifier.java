// Stand-in for the host's data model BalanceModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IBalanceModifier extends IDataModel {

    List<IBalanceModifierProperty> getProperties();

    default void addBalanceModifierProperty(IBalanceModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
