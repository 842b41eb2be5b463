// Stand-in for the host's data model DailyReportHeader.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDailyReportHeader extends IDataModel {

    List<IDailyReportHeaderProperty> getProperties();

    default void addDailyReportHeaderProperty(IDailyReportHeaderProperty argChild) {
        getProperties().add(argChild);
    }
}
