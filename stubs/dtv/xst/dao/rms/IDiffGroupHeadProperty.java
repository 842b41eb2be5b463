// Stand-in for the host's data model DiffGroupHeadProperty.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

public interface IDiffGroupHeadProperty extends IDataModel {
}
