// Stand-in for the host's data model CustomerItemAccount.
package dtv.xst.dao.cat;

import java.util.List;

public interface ICustomerItemAccount extends ICustomerAccount {

    IDeliveryModifier getDeliveryModifier();

    void setDeliveryModifier(IDeliveryModifier argValue);

    List<ICustomerItemAccountDetail> getCustItemAccountDetails();

    default void addCustomerItemAccountDetail(ICustomerItemAccountDetail argChild) {
        getCustItemAccountDetails().add(argChild);
    }
}
