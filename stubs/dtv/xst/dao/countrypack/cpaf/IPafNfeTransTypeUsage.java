// Stand-in for the host's data model PafNfeTransTypeUsage.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTransTypeUsage extends IDataModel {

    List<IPafNfeTransTypeUsageProperty> getProperties();

    default void addPafNfeTransTypeUsageProperty(IPafNfeTransTypeUsageProperty argChild) {
        getProperties().add(argChild);
    }
}
