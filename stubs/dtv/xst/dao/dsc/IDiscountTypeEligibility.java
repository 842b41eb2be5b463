// Stand-in for the host's data model DiscountTypeEligibility.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiscountTypeEligibility extends IDataModel {

    List<IDiscountTypeEligibilityProperty> getProperties();

    default void addDiscountTypeEligibilityProperty(IDiscountTypeEligibilityProperty argChild) {
        getProperties().add(argChild);
    }
}
