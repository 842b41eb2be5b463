// Stand-in for the host's data model FlashSalesProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IFlashSalesProperty extends IDataModel {
}
