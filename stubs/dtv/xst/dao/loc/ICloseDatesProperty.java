// Stand-in for the host's data model CloseDatesProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ICloseDatesProperty extends IDataModel {
}
