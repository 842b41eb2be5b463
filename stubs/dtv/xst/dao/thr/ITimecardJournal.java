// Stand-in for the host's data model TimecardJournal.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.hrs.IWorkCodes;

import java.util.List;

public interface ITimecardJournal extends IDataModel {

    IWorkCodes getWorkCode();

    void setWorkCode(IWorkCodes argValue);

    List<ITimecardJournalProperty> getProperties();

    default void addTimecardJournalProperty(ITimecardJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
