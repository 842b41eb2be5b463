// Stand-in for the host's data model RetailLocationTaxMappingProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface IRetailLocationTaxMappingProperty extends IDataModel {
}
