// Stand-in for the host's data model DealTriggerProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealTriggerProperty extends IDataModel {
}
