// Stand-in for the host's data model WorkOrderAccount.
package dtv.xst.dao.cwo;

import dtv.xst.dao.cat.ICustomerItemAccount;

import java.util.List;

public interface IWorkOrderAccount extends ICustomerItemAccount {

    IServiceLocation getWorkOrderAccountServiceLocation();

    void setWorkOrderAccountServiceLocation(IServiceLocation argValue);

    IWorkOrderCategory getWorkOrderAccountCategory();

    void setWorkOrderAccountCategory(IWorkOrderCategory argValue);

    IWorkOrderPriceCode getWorkOrderAccountPriceCode();

    void setWorkOrderAccountPriceCode(IWorkOrderPriceCode argValue);

    List<IWorkItem> getWorkItemsRelationship();

    default void addWorkItem(IWorkItem argChild) {
        getWorkItemsRelationship().add(argChild);
    }
}
