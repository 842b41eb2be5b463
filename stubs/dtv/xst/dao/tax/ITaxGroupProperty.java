// Stand-in for the host's data model TaxGroupProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxGroupProperty extends IDataModel {
}
