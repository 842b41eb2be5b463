// Stand-in for the host's data model XadminUserNode.
package dtv.xst.dao.cfg;

import dtv.data2.access.IDataModel;

public interface IXadminUserNode extends IDataModel {
}
