// Stand-in for the host's data model ItemDealPropertyProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemDealPropertyProperty extends IDataModel {
}
