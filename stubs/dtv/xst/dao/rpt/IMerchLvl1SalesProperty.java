// Stand-in for the host's data model MerchLvl1SalesProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IMerchLvl1SalesProperty extends IDataModel {
}
