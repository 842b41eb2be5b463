// Stand-in for the host's data model TaxTaxGroupMappingProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface ITaxTaxGroupMappingProperty extends IDataModel {
}
