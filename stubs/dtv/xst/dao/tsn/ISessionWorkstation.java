// Stand-in for the host's data model SessionWorkstation.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISessionWorkstation extends IDataModel {

    List<ISessionWorkstationProperty> getProperties();

    default void addSessionWorkstationProperty(ISessionWorkstationProperty argChild) {
        getProperties().add(argChild);
    }
}
