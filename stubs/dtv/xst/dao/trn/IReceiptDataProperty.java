// Stand-in for the host's data model ReceiptDataProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IReceiptDataProperty extends IDataModel {
}
