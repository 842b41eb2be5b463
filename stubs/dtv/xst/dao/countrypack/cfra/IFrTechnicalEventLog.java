// Stand-in for the host's data model FrTechnicalEventLog.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrTechnicalEventLog extends IDataModel {

    List<IFrTechnicalEventLogProperty> getProperties();

    default void addFrTechnicalEventLogProperty(IFrTechnicalEventLogProperty argChild) {
        getProperties().add(argChild);
    }
}
