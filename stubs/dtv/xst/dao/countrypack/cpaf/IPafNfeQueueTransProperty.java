// Stand-in for the host's data model PafNfeQueueTransProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueTransProperty extends IDataModel {
}
