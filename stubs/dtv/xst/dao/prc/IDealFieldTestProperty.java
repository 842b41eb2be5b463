// Stand-in for the host's data model DealFieldTestProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealFieldTestProperty extends IDataModel {
}
