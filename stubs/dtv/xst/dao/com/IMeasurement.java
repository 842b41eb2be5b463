// Stand-in for the host's data model Measurement.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMeasurement extends IDataModel {

    List<IMeasurementProperty> getProperties();

    default void addMeasurementProperty(IMeasurementProperty argChild) {
        getProperties().add(argChild);
    }
}
