// Stand-in for the host's data model DailyReportDetail.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDailyReportDetail extends IDataModel {

    List<IDailyReportDetailProperty> getProperties();

    default void addDailyReportDetailProperty(IDailyReportDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
