// Stand-in for the host's data model TaxTaxGroupMapping.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxTaxGroupMapping extends IDataModel {

    List<ITaxTaxGroupMappingProperty> getProperties();

    default void addTaxTaxGroupMappingProperty(ITaxTaxGroupMappingProperty argChild) {
        getProperties().add(argChild);
    }
}
