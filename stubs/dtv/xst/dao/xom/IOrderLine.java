// Stand-in for the host's data model OrderLine.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderLine extends IDataModel {

    IItemModifier getItem();

    void setItem(IItemModifier argValue);

    List<IOrderLineDetail> getOrderLineDetails();

    List<IOrderLineProperty> getProperties();

    default void addOrderLineDetail(IOrderLineDetail argChild) {
        getOrderLineDetails().add(argChild);
    }

    default void addOrderLineProperty(IOrderLineProperty argChild) {
        getProperties().add(argChild);
    }
}
