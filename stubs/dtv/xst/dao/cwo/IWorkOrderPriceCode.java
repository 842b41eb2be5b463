// Stand-in for the host's data model WorkOrderPriceCode.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkOrderPriceCode extends IDataModel {

    List<IWorkOrderPriceCodeProperty> getProperties();

    default void addWorkOrderPriceCodeProperty(IWorkOrderPriceCodeProperty argChild) {
        getProperties().add(argChild);
    }
}
