// Stand-in for the host's data model PafNfeTaxCstProperty.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

public interface IPafNfeTaxCstProperty extends IDataModel {
}
