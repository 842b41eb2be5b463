// Stand-in for the host's data model TaxExemptionProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxExemptionProperty extends IDataModel {
}
