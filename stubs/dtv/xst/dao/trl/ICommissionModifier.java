// Stand-in for the host's data model CommissionModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface ICommissionModifier extends IDataModel {

    IParty getEmployeeParty();

    void setEmployeeParty(IParty argValue);

    List<ICommissionModifierProperty> getProperties();

    default void addCommissionModifierProperty(ICommissionModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
