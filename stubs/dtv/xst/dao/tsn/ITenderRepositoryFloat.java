// Stand-in for the host's data model TenderRepositoryFloat.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderRepositoryFloat extends IDataModel {

    List<ITenderRepositoryFloatProperty> getProperties();

    default void addTenderRepositoryFloatProperty(ITenderRepositoryFloatProperty argChild) {
        getProperties().add(argChild);
    }
}
