// Stand-in for the host's data model Carton.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICarton extends IDataModel {

    List<ICartonProperty> getProperties();

    default void addCartonProperty(ICartonProperty argChild) {
        getProperties().add(argChild);
    }
}
