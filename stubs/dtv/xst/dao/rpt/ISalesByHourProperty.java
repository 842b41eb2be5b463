// Stand-in for the host's data model SalesByHourProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface ISalesByHourProperty extends IDataModel {
}
