// Stand-in for the host's data model RainCheckProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IRainCheckProperty extends IDataModel {
}
