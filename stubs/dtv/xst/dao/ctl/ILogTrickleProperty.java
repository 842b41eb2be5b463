// Stand-in for the host's data model LogTrickleProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface ILogTrickleProperty extends IDataModel {
}
