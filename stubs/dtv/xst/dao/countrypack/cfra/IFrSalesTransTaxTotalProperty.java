// Stand-in for the host's data model FrSalesTransTaxTotalProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrSalesTransTaxTotalProperty extends IDataModel {
}
