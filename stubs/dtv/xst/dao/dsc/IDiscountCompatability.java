// Stand-in for the host's data model DiscountCompatability.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDiscountCompatability extends IDataModel {

    List<IDiscountCompatabilityProperty> getProperties();

    default void addDiscountCompatabilityProperty(IDiscountCompatabilityProperty argChild) {
        getProperties().add(argChild);
    }
}
