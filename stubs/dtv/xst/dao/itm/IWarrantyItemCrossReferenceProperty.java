// Stand-in for the host's data model WarrantyItemCrossReferenceProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IWarrantyItemCrossReferenceProperty extends IDataModel {
}
