// Stand-in for the host's data model EReceiptQueueProperty.
package dtv.xst.dao.countrypack.rcpt;

import dtv.data2.access.IDataModel;

public interface IEReceiptQueueProperty extends IDataModel {
}
