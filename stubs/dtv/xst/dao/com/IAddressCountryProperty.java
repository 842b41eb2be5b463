// Stand-in for the host's data model AddressCountryProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAddressCountryProperty extends IDataModel {
}
