// Stand-in for the host's data model DiscountGroupMappingProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountGroupMappingProperty extends IDataModel {
}
