// Stand-in for the host's data model DealWeekProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealWeekProperty extends IDataModel {
}
