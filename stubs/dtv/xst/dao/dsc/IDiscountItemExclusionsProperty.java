// Stand-in for the host's data model DiscountItemExclusionsProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountItemExclusionsProperty extends IDataModel {
}
