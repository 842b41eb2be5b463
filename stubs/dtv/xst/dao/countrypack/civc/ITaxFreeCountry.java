// Stand-in for the host's data model TaxFreeCountry.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxFreeCountry extends IDataModel {

    List<ITaxFreeCountryProperty> getProperties();

    default void addTaxFreeCountryProperty(ITaxFreeCountryProperty argChild) {
        getProperties().add(argChild);
    }
}
