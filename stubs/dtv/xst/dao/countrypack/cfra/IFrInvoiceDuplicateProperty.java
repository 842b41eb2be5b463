// Stand-in for the host's data model FrInvoiceDuplicateProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrInvoiceDuplicateProperty extends IDataModel {
}
