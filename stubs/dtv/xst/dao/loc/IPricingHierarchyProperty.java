// Stand-in for the host's data model PricingHierarchyProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IPricingHierarchyProperty extends IDataModel {
}
