// Stand-in for the host's data model LineItemGenericStorageProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ILineItemGenericStorageProperty extends IDataModel {
}
