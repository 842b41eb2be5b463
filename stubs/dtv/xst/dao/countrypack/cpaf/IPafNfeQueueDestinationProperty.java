// Stand-in for the host's data model PafNfeQueueDestinationProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueDestinationProperty extends IDataModel {
}
