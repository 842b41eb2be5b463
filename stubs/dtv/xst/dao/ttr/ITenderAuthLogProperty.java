// Stand-in for the host's data model TenderAuthLogProperty.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

public interface ITenderAuthLogProperty extends IDataModel {
}
