// Stand-in for the host's data model DiscountTypeEligibilityProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface IDiscountTypeEligibilityProperty extends IDataModel {
}
