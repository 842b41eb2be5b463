// Stand-in for the host's data model RetailTransactionFlightInfo.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IAirportZone;

import java.util.List;

public interface IRetailTransactionFlightInfo extends IDataModel {

    IAirportZone getDestinationZoneObject();

    void setDestinationZoneObject(IAirportZone argValue);

    List<IRetailTransactionFlightInfoProperty> getProperties();

    default void addRetailTransactionFlightInfoProperty(IRetailTransactionFlightInfoProperty argChild) {
        getProperties().add(argChild);
    }
}
