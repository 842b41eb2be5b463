// Stand-in for the host's data model DiscountProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountProperty extends IDataModel {
}
