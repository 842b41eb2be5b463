// Stand-in for the host's data model PafNfeTransProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTransProperty extends IDataModel {
}
