// Stand-in for the host's data model DeTseDeviceConfigProperty.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;

public interface IDeTseDeviceConfigProperty extends IDataModel {
}
