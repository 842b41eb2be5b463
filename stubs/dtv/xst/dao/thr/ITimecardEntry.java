// Stand-in for the host's data model TimecardEntry.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.hrs.IWorkCodes;

import java.util.List;

public interface ITimecardEntry extends IDataModel {

    IWorkCodes getWorkCode();

    void setWorkCode(IWorkCodes argValue);

    List<ITimecardEntryProperty> getProperties();

    default void addTimecardEntryProperty(ITimecardEntryProperty argChild) {
        getProperties().add(argChild);
    }
}
