// Stand-in for the host's data model ServiceLocation.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IAddress;

import java.util.List;

public interface IServiceLocation extends IDataModel {

    IAddress getAddress();

    void setAddress(IAddress argValue);

    List<IServiceLocationProperty> getProperties();

    default void addServiceLocationProperty(IServiceLocationProperty argChild) {
        getProperties().add(argChild);
    }
}
