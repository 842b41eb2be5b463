// Stand-in for the host's data model DeTseDeviceConfig.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeTseDeviceConfig extends IDataModel {

    List<IDeTseDeviceConfigProperty> getProperties();

    default void addDeTseDeviceConfigProperty(IDeTseDeviceConfigProperty argChild) {
        getProperties().add(argChild);
    }
}
