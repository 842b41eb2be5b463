// Stand-in for the host's data model SessionProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ISessionProperty extends IDataModel {
}
