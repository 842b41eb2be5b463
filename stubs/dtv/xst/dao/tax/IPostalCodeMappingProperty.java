// Stand-in for the host's data model PostalCodeMappingProperty.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

public interface IPostalCodeMappingProperty extends IDataModel {
}
