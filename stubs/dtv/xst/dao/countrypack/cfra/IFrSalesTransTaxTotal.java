// Stand-in for the host's data model FrSalesTransTaxTotal.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrSalesTransTaxTotal extends IDataModel {

    List<IFrSalesTransTaxTotalProperty> getProperties();

    default void addFrSalesTransTaxTotalProperty(IFrSalesTransTaxTotalProperty argChild) {
        getProperties().add(argChild);
    }
}
