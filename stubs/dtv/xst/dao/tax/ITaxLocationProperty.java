// Stand-in for the host's data model TaxLocationProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxLocationProperty extends IDataModel {
}
