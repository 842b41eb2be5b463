// Stand-in for the host's data model FrSalesTaxTotalProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrSalesTaxTotalProperty extends IDataModel {
}
