// Stand-in for the host's data model FrSalesTransTotalProperty.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

public interface IFrSalesTransTotalProperty extends IDataModel {
}
