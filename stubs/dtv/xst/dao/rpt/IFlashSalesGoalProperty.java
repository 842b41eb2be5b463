// Stand-in for the host's data model FlashSalesGoalProperty.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

public interface IFlashSalesGoalProperty extends IDataModel {
}
