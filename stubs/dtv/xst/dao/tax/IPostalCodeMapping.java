// Stand-in for the host's data model PostalCodeMapping.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPostalCodeMapping extends IDataModel {

    ITaxLocation getPostalTaxLocation();

    void setPostalTaxLocation(ITaxLocation argValue);

    List<IPostalCodeMappingProperty> getProperties();

    default void addPostalCodeMappingProperty(IPostalCodeMappingProperty argChild) {
        getProperties().add(argChild);
    }
}
