// Stand-in for the host's data model Workstation.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkstation extends IDataModel {

    List<IWorkstationProperty> getProperties();

    default void addWorkstationProperty(IWorkstationProperty argChild) {
        getProperties().add(argChild);
    }
}
