// Stand-in for the host's data model DealFieldTest.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealFieldTest extends IDataModel {

    List<IDealFieldTestProperty> getProperties();

    default void addDealFieldTestProperty(IDealFieldTestProperty argChild) {
        getProperties().add(argChild);
    }
}
