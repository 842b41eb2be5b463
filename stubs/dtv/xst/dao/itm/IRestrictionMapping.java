// Stand-in for the host's data model RestrictionMapping.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRestrictionMapping extends IDataModel {

    List<IRestrictionMappingProperty> getProperties();

    default void addRestrictionMappingProperty(IRestrictionMappingProperty argChild) {
        getProperties().add(argChild);
    }
}
