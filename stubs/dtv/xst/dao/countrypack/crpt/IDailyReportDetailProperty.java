// Stand-in for the host's data model DailyReportDetailProperty.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataModel;

public interface IDailyReportDetailProperty extends IDataModel {
}
