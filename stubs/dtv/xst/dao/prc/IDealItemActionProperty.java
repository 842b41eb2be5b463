// Stand-in for the host's data model DealItemActionProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealItemActionProperty extends IDataModel {
}
