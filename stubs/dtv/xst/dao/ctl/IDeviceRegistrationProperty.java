// Stand-in for the host's data model DeviceRegistrationProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDeviceRegistrationProperty extends IDataModel {
}
