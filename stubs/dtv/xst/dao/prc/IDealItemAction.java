// Stand-in for the host's data model DealItemAction.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDealItemAction extends IDataModel {

    List<IDealFieldTest> getFieldTests();

    List<IDealItemActionProperty> getProperties();

    default void addDealFieldTest(IDealFieldTest argChild) {
        getFieldTests().add(argChild);
    }

    default void addDealItemActionProperty(IDealItemActionProperty argChild) {
        getProperties().add(argChild);
    }
}
