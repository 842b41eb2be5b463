// Stand-in for the host's data model ItemPricesProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemPricesProperty extends IDataModel {
}
