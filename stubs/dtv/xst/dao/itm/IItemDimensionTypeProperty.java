// Stand-in for the host's data model ItemDimensionTypeProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemDimensionTypeProperty extends IDataModel {
}
