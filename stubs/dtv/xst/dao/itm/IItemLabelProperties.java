// Stand-in for the host's data model ItemLabelProperties.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemLabelProperties extends IDataModel {

    List<IItemLabelPropertiesProperty> getProperties();

    default void addItemLabelPropertiesProperty(IItemLabelPropertiesProperty argChild) {
        getProperties().add(argChild);
    }
}
