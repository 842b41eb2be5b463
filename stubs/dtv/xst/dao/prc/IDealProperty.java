// Stand-in for the host's data model DealProperty.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

public interface IDealProperty extends IDataModel {
}
