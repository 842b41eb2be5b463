// Stand-in for the host's data model DataLoaderSummaryProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDataLoaderSummaryProperty extends IDataModel {
}
