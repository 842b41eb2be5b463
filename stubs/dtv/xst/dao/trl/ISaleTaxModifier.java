// Stand-in for the host's data model SaleTaxModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISaleTaxModifier extends IDataModel {

    List<ISaleTaxModifierProperty> getProperties();

    default void addSaleTaxModifierProperty(ISaleTaxModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
