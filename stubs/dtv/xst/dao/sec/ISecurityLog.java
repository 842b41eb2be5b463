// Stand-in for the host's data model SecurityLog.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface ISecurityLog extends IDataModel {
}
