// Stand-in for the host's data model OrderFeeProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderFeeProperty extends IDataModel {
}
