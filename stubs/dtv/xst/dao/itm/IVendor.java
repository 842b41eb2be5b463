// Stand-in for the host's data model Vendor.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IAddress;

import java.util.List;

public interface IVendor extends IDataModel {

    IAddress getAddress();

    void setAddress(IAddress argValue);

    List<IVendorProperty> getProperties();

    default void addVendorProperty(IVendorProperty argChild) {
        getProperties().add(argChild);
    }
}
