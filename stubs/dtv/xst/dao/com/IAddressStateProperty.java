// Stand-in for the host's data model AddressStateProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAddressStateProperty extends IDataModel {
}
