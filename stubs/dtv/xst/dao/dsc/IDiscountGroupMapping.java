// Stand-in for the host's data model DiscountGroupMapping.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiscountGroupMapping extends IDataModel {

    List<IDiscountGroupMappingProperty> getProperties();

    default void addDiscountGroupMappingProperty(IDiscountGroupMappingProperty argChild) {
        getProperties().add(argChild);
    }
}
