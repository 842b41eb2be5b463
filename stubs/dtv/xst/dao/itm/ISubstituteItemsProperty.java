// Stand-in for the host's data model SubstituteItemsProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface ISubstituteItemsProperty extends IDataModel {
}
