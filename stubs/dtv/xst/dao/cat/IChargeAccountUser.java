// Stand-in for the host's data model ChargeAccountUser.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IChargeAccountUser extends IDataModel {

    List<IChargeAccountUserProperty> getProperties();

    default void addChargeAccountUserProperty(IChargeAccountUserProperty argChild) {
        getProperties().add(argChild);
    }
}
