// Stand-in for the host's data model FifoProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IFifoProperty extends IDataModel {
}
