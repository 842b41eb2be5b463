// Stand-in for the host's data model CloseDates.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICloseDates extends IDataModel {

    List<ICloseDatesProperty> getProperties();

    default void addCloseDatesProperty(ICloseDatesProperty argChild) {
        getProperties().add(argChild);
    }
}
