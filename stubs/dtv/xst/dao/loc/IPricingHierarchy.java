// Stand-in for the host's data model PricingHierarchy.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPricingHierarchy extends IDataModel {

    IPricingHierarchy getParentElement();

    void setParentElement(IPricingHierarchy argValue);

    List<IPricingHierarchyProperty> getProperties();

    default void addPricingHierarchyProperty(IPricingHierarchyProperty argChild) {
        getProperties().add(argChild);
    }
}
