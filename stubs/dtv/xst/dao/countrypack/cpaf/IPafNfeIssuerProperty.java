// Stand-in for the host's data model PafNfeIssuerProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeIssuerProperty extends IDataModel {
}
