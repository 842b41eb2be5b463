// Stand-in for the host's data model DiffIdsProperty.
package dtv.xst.dao.rms;

import dtv.data2.access.IDataModel;

public interface IDiffIdsProperty extends IDataModel {
}
