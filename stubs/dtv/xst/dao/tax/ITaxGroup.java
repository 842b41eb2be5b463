// Stand-in for the host's data model TaxGroup.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxGroup extends IDataModel {

    List<ITaxGroupProperty> getProperties();

    default void addTaxGroupProperty(ITaxGroupProperty argChild) {
        getProperties().add(argChild);
    }
}
