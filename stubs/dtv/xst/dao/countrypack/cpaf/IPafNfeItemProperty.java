// Stand-in for the host's data model PafNfeItemProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeItemProperty extends IDataModel {
}
