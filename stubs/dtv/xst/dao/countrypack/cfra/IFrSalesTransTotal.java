// Stand-in for the host's data model FrSalesTransTotal.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrSalesTransTotal extends IDataModel {

    List<IFrSalesTransTaxTotal> getSalesTransTaxTotal();

    List<IFrSalesTransTotalProperty> getProperties();

    default void addFrSalesTransTaxTotal(IFrSalesTransTaxTotal argChild) {
        getSalesTransTaxTotal().add(argChild);
    }

    default void addFrSalesTransTotalProperty(IFrSalesTransTotalProperty argChild) {
        getProperties().add(argChild);
    }
}
