// Stand-in for the host's data model Airport.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAirport extends IDataModel {

    List<IAirportProperty> getProperties();

    default void addAirportProperty(IAirportProperty argChild) {
        getProperties().add(argChild);
    }
}
