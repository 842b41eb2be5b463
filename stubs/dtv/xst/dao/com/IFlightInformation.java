// Stand-in for the host's data model FlightInformation.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFlightInformation extends IDataModel {

    List<IFlightInformationProperty> getProperties();

    default void addFlightInformationProperty(IFlightInformationProperty argChild) {
        getProperties().add(argChild);
    }
}
