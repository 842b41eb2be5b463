// Stand-in for the host's data model ReasonCodeProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IReasonCodeProperty extends IDataModel {
}
