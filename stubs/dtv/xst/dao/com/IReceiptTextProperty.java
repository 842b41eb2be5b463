// Stand-in for the host's data model ReceiptTextProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReceiptTextProperty extends IDataModel {
}
