// Stand-in for the host's data model TaxRateRuleProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxRateRuleProperty extends IDataModel {
}
