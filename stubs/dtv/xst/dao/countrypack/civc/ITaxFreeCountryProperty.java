// Stand-in for the host's data model TaxFreeCountryProperty.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

public interface ITaxFreeCountryProperty extends IDataModel {
}
