// Stand-in for the host's data model TaxExemption.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IAddress;

import java.util.List;

public interface ITaxExemption extends IDataModel {

    IAddress getAddress();

    void setAddress(IAddress argValue);

    List<ITaxExemptionProperty> getProperties();

    default void addTaxExemptionProperty(ITaxExemptionProperty argChild) {
        getProperties().add(argChild);
    }
}
