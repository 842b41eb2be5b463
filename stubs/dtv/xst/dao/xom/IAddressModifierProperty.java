// Stand-in for the host's data model AddressModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IAddressModifierProperty extends IDataModel {
}
