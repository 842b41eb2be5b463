// Stand-in for the host's data model TaxAuthorityProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxAuthorityProperty extends IDataModel {
}
