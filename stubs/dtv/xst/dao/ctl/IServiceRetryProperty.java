// Stand-in for the host's data model ServiceRetryProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IServiceRetryProperty extends IDataModel {
}
