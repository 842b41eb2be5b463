// Stand-in for the host's data model RetailLocationTaxMapping.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRetailLocationTaxMapping extends IDataModel {

    ITaxLocation getTaxLocation();

    void setTaxLocation(ITaxLocation argValue);

    List<IRetailLocationTaxMappingProperty> getProperties();

    default void addRetailLocationTaxMappingProperty(IRetailLocationTaxMappingProperty argChild) {
        getProperties().add(argChild);
    }
}
