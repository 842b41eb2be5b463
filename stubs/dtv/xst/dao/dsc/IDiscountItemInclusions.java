// Stand-in for the host's data model DiscountItemInclusions.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiscountItemInclusions extends IDataModel {

    List<IDiscountItemInclusionsProperty> getProperties();

    default void addDiscountItemInclusionsProperty(IDiscountItemInclusionsProperty argChild) {
        getProperties().add(argChild);
    }
}
