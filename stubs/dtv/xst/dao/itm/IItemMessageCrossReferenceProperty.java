// Stand-in for the host's data model ItemMessageCrossReferenceProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemMessageCrossReferenceProperty extends IDataModel {
}
