// Stand-in for the host's data model FifoDetailProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IFifoDetailProperty extends IDataModel {
}
