// Stand-in for the host's data model ShiftProperty.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;

public interface IShiftProperty extends IDataModel {
}
