// Stand-in for the host's data model IpCashDrawerDeviceProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IIpCashDrawerDeviceProperty extends IDataModel {
}
