// Stand-in for the host's data model SaleLineProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface ISaleLineProperty extends IDataModel {
}
