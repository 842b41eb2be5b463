// Stand-in for the host's data model RestrictionCalendar.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRestrictionCalendar extends IDataModel {

    List<IRestrictionCalendarProperty> getProperties();

    default void addRestrictionCalendarProperty(IRestrictionCalendarProperty argChild) {
        getProperties().add(argChild);
    }
}
