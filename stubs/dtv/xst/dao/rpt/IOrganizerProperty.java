// Stand-in for the host's data model OrganizerProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IOrganizerProperty extends IDataModel {
}
