// Stand-in for the host's data model ClosingMessageProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IClosingMessageProperty extends IDataModel {
}
