// Stand-in for the host's data model CustomerLoyaltyAccount.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerLoyaltyAccount extends IDataModel {

    List<ICustomerLoyaltyAccountProperty> getProperties();

    default void addCustomerLoyaltyAccountProperty(ICustomerLoyaltyAccountProperty argChild) {
        getProperties().add(argChild);
    }
}
