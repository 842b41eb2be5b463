// Stand-in for the host's data model VersionProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IVersionProperty extends IDataModel {
}
