// Stand-in for the host's data model WorkOrderPricing.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkOrderPricing extends IDataModel {

    List<IWorkOrderPricingProperty> getProperties();

    default void addWorkOrderPricingProperty(IWorkOrderPricingProperty argChild) {
        getProperties().add(argChild);
    }
}
