// Stand-in for the host's data model SafeBagProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ISafeBagProperty extends IDataModel {
}
