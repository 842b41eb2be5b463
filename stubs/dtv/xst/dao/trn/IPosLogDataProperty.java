// Stand-in for the host's data model PosLogDataProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IPosLogDataProperty extends IDataModel {
}
