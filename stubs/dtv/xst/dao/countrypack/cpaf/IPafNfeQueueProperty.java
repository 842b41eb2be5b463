// Stand-in for the host's data model PafNfeQueueProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueProperty extends IDataModel {
}
