// Stand-in for the host's data model DeTseDeviceRegisterProperty.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;

public interface IDeTseDeviceRegisterProperty extends IDataModel {
}
