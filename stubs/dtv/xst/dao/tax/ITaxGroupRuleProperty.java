// Stand-in for the host's data model TaxGroupRuleProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxGroupRuleProperty extends IDataModel {
}
