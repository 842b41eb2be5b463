// Stand-in for the host's data model TaxLocation.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxLocation extends IDataModel {

    List<ITaxLocationProperty> getProperties();

    default void addTaxLocationProperty(ITaxLocationProperty argChild) {
        getProperties().add(argChild);
    }
}
