// Stand-in for the host's data model AddressProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAddressProperty extends IDataModel {
}
