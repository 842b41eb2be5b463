// Stand-in for the host's data model DiffGroupDetailProperty.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

public interface IDiffGroupDetailProperty extends IDataModel {
}
