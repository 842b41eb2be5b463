// Stand-in for the host's data model DeTseDeviceRegister.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeTseDeviceRegister extends IDataModel {

    List<IDeTseDeviceRegisterProperty> getProperties();

    default void addDeTseDeviceRegisterProperty(IDeTseDeviceRegisterProperty argChild) {
        getProperties().add(argChild);
    }
}
