// Stand-in for the host's data model DimensionModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IDimensionModifierProperty extends IDataModel {
}
