// Stand-in for the host's data model ItemLabelPropertiesProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemLabelPropertiesProperty extends IDataModel {
}
