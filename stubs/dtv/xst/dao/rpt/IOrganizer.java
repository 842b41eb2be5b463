// Stand-in for the host's data model Organizer.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrganizer extends IDataModel {

    List<IOrganizerProperty> getProperties();

    default void addOrganizerProperty(IOrganizerProperty argChild) {
        getProperties().add(argChild);
    }
}
