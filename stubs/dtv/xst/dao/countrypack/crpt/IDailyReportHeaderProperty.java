// Stand-in for the host's data model DailyReportHeaderProperty.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IDataModel;

public interface IDailyReportHeaderProperty extends IDataModel {
}
