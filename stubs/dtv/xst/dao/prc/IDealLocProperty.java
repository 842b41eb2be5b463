// Stand-in for the host's data model DealLocProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealLocProperty extends IDataModel {
}
