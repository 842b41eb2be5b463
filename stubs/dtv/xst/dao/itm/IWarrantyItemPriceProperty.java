// Stand-in for the host's data model WarrantyItemPriceProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IWarrantyItemPriceProperty extends IDataModel {
}
