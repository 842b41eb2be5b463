// Stand-in for the host's data model PafNfeTransType.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTransType extends IDataModel {

    List<IPafNfeTransTypeProperty> getProperties();

    default void addPafNfeTransTypeProperty(IPafNfeTransTypeProperty argChild) {
        getProperties().add(argChild);
    }
}
