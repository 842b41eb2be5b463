// Stand-in for the host's data model DeviceFiscalInfoProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IDeviceFiscalInfoProperty extends IDataModel {
}
