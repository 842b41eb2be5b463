// Stand-in for the host's data model PafNfeQueueItemProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueItemProperty extends IDataModel {
}
