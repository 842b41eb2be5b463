// Stand-in for the host's data model WorkstationProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IWorkstationProperty extends IDataModel {
}
