// Stand-in for the host's data model PafNfeTransTypeProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTransTypeProperty extends IDataModel {
}
