// Stand-in for the host's data model CustomerLoyaltyCard.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerLoyaltyCard extends IDataModel {

    List<ICustomerLoyaltyAccount> getLoyaltyAccounts();

    List<IAwardAccount> getAwardAccounts();

    List<ICustomerLoyaltyCardProperty> getProperties();

    default void addCustomerLoyaltyAccount(ICustomerLoyaltyAccount argChild) {
        getLoyaltyAccounts().add(argChild);
    }

    default void addAwardAccount(IAwardAccount argChild) {
        getAwardAccounts().add(argChild);
    }

    default void addCustomerLoyaltyCardProperty(ICustomerLoyaltyCardProperty argChild) {
        getProperties().add(argChild);
    }
}
