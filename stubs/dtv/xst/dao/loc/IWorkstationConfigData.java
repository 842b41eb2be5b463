// Stand-in for the host's data model WorkstationConfigData.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IWorkstationConfigData extends IDataModel {
}
