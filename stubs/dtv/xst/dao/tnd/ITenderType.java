// Stand-in for the host's data model TenderType.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderType extends IDataModel {

    List<ITenderTypeProperty> getProperties();

    default void addTenderTypeProperty(ITenderTypeProperty argChild) {
        getProperties().add(argChild);
    }
}
