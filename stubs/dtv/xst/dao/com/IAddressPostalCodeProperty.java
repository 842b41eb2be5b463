// Stand-in for the host's data model AddressPostalCodeProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAddressPostalCodeProperty extends IDataModel {
}
