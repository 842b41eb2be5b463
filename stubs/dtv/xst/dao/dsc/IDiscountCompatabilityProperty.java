// Stand-in for the host's data model DiscountCompatabilityProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountCompatabilityProperty extends IDataModel {
}
