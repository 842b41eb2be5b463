// Stand-in for the host's data model RestrictionType.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRestrictionType extends IDataModel {

    List<IRestrictionCalendar> getRestrictionCalendar();

    List<IRestrictionTypeProperty> getProperties();

    default void addRestrictionCalendar(IRestrictionCalendar argChild) {
        getRestrictionCalendar().add(argChild);
    }

    default void addRestrictionTypeProperty(IRestrictionTypeProperty argChild) {
        getProperties().add(argChild);
    }
}
