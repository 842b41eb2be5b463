// Stand-in for the host's data model DeviceConfigProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDeviceConfigProperty extends IDataModel {
}
