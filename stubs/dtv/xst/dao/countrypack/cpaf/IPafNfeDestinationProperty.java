// Stand-in for the host's data model PafNfeDestinationProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeDestinationProperty extends IDataModel {
}
