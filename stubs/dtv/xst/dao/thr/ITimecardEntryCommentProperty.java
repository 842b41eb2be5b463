// Stand-in for the host's data model TimecardEntryCommentProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface ITimecardEntryCommentProperty extends IDataModel {
}
