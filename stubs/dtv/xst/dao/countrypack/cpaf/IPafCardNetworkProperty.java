// Stand-in for the host's data model PafCardNetworkProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafCardNetworkProperty extends IDataModel {
}
