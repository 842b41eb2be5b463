// Stand-in for the host's data model PafNfeTransTaxProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTransTaxProperty extends IDataModel {
}
