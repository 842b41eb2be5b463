// Stand-in for the host's data model DeviceInformationProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDeviceInformationProperty extends IDataModel {
}
