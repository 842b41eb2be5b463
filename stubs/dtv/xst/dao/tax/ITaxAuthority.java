// Stand-in for the host's data model TaxAuthority.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxAuthority extends IDataModel {

    List<ITaxAuthorityProperty> getProperties();

    default void addTaxAuthorityProperty(ITaxAuthorityProperty argChild) {
        getProperties().add(argChild);
    }
}
