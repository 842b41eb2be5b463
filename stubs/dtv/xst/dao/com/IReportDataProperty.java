// Stand-in for the host's data model ReportDataProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReportDataProperty extends IDataModel {
}
