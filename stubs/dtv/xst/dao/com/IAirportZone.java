// Stand-in for the host's data model AirportZone.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAirportZone extends IDataModel {

    List<IAirportZoneProperty> getProperties();

    default void addAirportZoneProperty(IAirportZoneProperty argChild) {
        getProperties().add(argChild);
    }
}
