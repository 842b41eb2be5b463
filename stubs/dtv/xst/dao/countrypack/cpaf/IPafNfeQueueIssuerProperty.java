// Stand-in for the host's data model PafNfeQueueIssuerProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeQueueIssuerProperty extends IDataModel {
}
