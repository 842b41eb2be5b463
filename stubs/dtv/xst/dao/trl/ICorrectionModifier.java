// Stand-in for the host's data model CorrectionModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICorrectionModifier extends IDataModel {

    List<ICorrectionModifierProperty> getProperties();

    default void addCorrectionModifierProperty(ICorrectionModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
