// Stand-in for the host's data model ItemPriceProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IItemPriceProperty extends IDataModel {
}
