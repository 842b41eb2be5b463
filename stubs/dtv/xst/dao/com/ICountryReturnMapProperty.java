// Stand-in for the host's data model CountryReturnMapProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ICountryReturnMapProperty extends IDataModel {
}
