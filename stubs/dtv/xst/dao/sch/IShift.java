// Stand-in for the host's data model Shift.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShift extends IDataModel {

    List<IShiftProperty> getProperties();

    default void addShiftProperty(IShiftProperty argChild) {
        getProperties().add(argChild);
    }
}
