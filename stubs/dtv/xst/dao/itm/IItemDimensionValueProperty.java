// Stand-in for the host's data model ItemDimensionValueProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemDimensionValueProperty extends IDataModel {
}
