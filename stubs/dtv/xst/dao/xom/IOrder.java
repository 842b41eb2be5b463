// Stand-in for the host's data model Order.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrder extends IDataModel {

    ICustomerModifier getCustomer();

    void setCustomer(ICustomerModifier argValue);

    List<IOrderPayment> getPayments();

    List<IOrderFee> getFees();

    List<IOrderLine> getOrderLines();

    List<IOrderProperty> getProperties();

    default void addOrderPayment(IOrderPayment argChild) {
        getPayments().add(argChild);
    }

    default void addOrderFee(IOrderFee argChild) {
        getFees().add(argChild);
    }

    default void addOrderLine(IOrderLine argChild) {
        getOrderLines().add(argChild);
    }

    default void addOrderProperty(IOrderProperty argChild) {
        getProperties().add(argChild);
    }
}
