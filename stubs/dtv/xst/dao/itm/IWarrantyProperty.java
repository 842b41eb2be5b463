// Stand-in for the host's data model WarrantyProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IWarrantyProperty extends IDataModel {
}
