// Stand-in for the host's data model PafNfeTransTypeUsageProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTransTypeUsageProperty extends IDataModel {
}
