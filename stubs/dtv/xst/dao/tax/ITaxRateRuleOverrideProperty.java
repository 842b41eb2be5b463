// Stand-in for the host's data model TaxRateRuleOverrideProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxRateRuleOverrideProperty extends IDataModel {
}
