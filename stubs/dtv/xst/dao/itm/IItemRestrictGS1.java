// Stand-in for the host's data model ItemRestrictGS1.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemRestrictGS1 extends IDataModel {

    List<IItemRestrictGS1Property> getProperties();

    default void addItemRestrictGS1Property(IItemRestrictGS1Property argChild) {
        getProperties().add(argChild);
    }
}
