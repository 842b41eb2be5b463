// Stand-in for the host's data model TenderOptions.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderOptions extends IDataModel {

    List<ITenderOptionsProperty> getProperties();

    default void addTenderOptionsProperty(ITenderOptionsProperty argChild) {
        getProperties().add(argChild);
    }
}
