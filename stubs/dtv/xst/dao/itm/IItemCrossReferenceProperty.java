// Stand-in for the host's data model ItemCrossReferenceProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemCrossReferenceProperty extends IDataModel {
}
