// Stand-in for the host's data model ReportLookupProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReportLookupProperty extends IDataModel {
}
