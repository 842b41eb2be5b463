// Stand-in for the host's data model TimecardEntryProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface ITimecardEntryProperty extends IDataModel {
}
