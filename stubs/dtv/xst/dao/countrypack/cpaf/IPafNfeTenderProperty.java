// Stand-in for the host's data model PafNfeTenderProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTenderProperty extends IDataModel {
}
