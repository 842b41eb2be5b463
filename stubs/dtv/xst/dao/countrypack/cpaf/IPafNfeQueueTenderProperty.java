// Stand-in for the host's data model PafNfeQueueTenderProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueTenderProperty extends IDataModel {
}
