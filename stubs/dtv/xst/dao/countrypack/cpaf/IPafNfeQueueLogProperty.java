// Stand-in for the host's data model PafNfeQueueLogProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueLogProperty extends IDataModel {
}
