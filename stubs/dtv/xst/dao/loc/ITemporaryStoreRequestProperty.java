// Stand-in for the host's data model TemporaryStoreRequestProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ITemporaryStoreRequestProperty extends IDataModel {
}
