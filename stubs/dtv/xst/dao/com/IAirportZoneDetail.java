// Stand-in for the host's data model AirportZoneDetail.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAirportZoneDetail extends IDataModel {

    List<IAirportZoneDetailProperty> getProperties();

    default void addAirportZoneDetailProperty(IAirportZoneDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
