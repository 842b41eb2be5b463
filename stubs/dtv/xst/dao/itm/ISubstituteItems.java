// Stand-in for the host's data model SubstituteItems.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISubstituteItems extends IDataModel {

    List<ISubstituteItemsProperty> getProperties();

    default void addSubstituteItemsProperty(ISubstituteItemsProperty argChild) {
        getProperties().add(argChild);
    }
}
