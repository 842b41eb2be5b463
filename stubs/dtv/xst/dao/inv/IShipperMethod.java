// Stand-in for the host's data model ShipperMethod.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShipperMethod extends IDataModel {

    List<IShipperMethodProperty> getProperties();

    default void addShipperMethodProperty(IShipperMethodProperty argChild) {
        getProperties().add(argChild);
    }
}
