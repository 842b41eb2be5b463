// Stand-in for the host's data model DiscountItemExclusions.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiscountItemExclusions extends IDataModel {

    List<IDiscountItemExclusionsProperty> getProperties();

    default void addDiscountItemExclusionsProperty(IDiscountItemExclusionsProperty argChild) {
        getProperties().add(argChild);
    }
}
