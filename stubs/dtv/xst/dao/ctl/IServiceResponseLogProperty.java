// Stand-in for the host's data model ServiceResponseLogProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IServiceResponseLogProperty extends IDataModel {
}
