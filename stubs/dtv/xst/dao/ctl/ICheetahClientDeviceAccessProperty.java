// Stand-in for the host's data model CheetahClientDeviceAccessProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface ICheetahClientDeviceAccessProperty extends IDataModel {
}
