// Stand-in for the host's data model TimecardEntryComment.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITimecardEntryComment extends IDataModel {

    List<ITimecardEntryCommentProperty> getProperties();

    default void addTimecardEntryCommentProperty(ITimecardEntryCommentProperty argChild) {
        getProperties().add(argChild);
    }
}
