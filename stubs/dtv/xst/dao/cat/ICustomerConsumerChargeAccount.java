// Stand-in for the host's data model CustomerConsumerChargeAccount.
package dtv.xst.dao.cat;

import java.util.List;

public interface ICustomerConsumerChargeAccount extends ICustomerAccount {

    List<IChargeAccountUser> getChargeAccountUsers();

    List<IChargeAccountHistory> getChargeAccountHistories();

    default void addChargeAccountUser(IChargeAccountUser argChild) {
        getChargeAccountUsers().add(argChild);
    }

    default void addChargeAccountHistory(IChargeAccountHistory argChild) {
        getChargeAccountHistories().add(argChild);
    }
}
