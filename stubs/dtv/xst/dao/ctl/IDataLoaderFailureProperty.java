// Stand-in for the host's data model DataLoaderFailureProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDataLoaderFailureProperty extends IDataModel {
}
