// Stand-in for the host's data model CustomerItemAccountDetail.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.util.List;

public interface ICustomerItemAccountDetail extends IDataModel {

    IRetailTransactionLineItem getRetailLineItem();

    void setRetailLineItem(IRetailTransactionLineItem argValue);

    IRetailLocation getSourceLocation();

    void setSourceLocation(IRetailLocation argValue);

    IRetailLocation getFullfillmentLocation();

    void setFullfillmentLocation(IRetailLocation argValue);

    List<ICustomerItemAccountActivity> getCustItemAccountActivities();

    List<ICustomerItemAccountDetailProperty> getProperties();

    default void addCustomerItemAccountActivity(ICustomerItemAccountActivity argChild) {
        getCustItemAccountActivities().add(argChild);
    }

    default void addCustomerItemAccountDetailProperty(ICustomerItemAccountDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
