// Stand-in for the host's data model ReceiptLookupProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IReceiptLookupProperty extends IDataModel {
}
