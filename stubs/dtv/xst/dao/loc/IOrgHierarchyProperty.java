// Stand-in for the host's data model OrgHierarchyProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IOrgHierarchyProperty extends IDataModel {
}
