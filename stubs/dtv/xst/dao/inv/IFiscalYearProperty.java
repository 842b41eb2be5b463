// Stand-in for the host's data model FiscalYearProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IFiscalYearProperty extends IDataModel {
}
