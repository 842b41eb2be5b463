// Stand-in for the host's data model DiscountItemInclusionsProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountItemInclusionsProperty extends IDataModel {
}
