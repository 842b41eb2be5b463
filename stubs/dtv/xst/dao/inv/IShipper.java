// Stand-in for the host's data model Shipper.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShipper extends IDataModel {

    List<IShipperProperty> getProperties();

    default void addShipperProperty(IShipperProperty argChild) {
        getProperties().add(argChild);
    }
}
