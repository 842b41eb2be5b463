// Stand-in for the host's data model IpCashDrawerDevice.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IIpCashDrawerDevice extends IDataModel {

    List<IIpCashDrawerDeviceProperty> getProperties();

    default void addIpCashDrawerDeviceProperty(IIpCashDrawerDeviceProperty argChild) {
        getProperties().add(argChild);
    }
}
