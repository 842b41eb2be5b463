// Stand-in for the host's data model PafNfeProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeProperty extends IDataModel {
}
