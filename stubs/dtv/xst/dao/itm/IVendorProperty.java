// Stand-in for the host's data model VendorProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IVendorProperty extends IDataModel {
}
