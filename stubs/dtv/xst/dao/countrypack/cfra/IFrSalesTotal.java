// Stand-in for the host's data model FrSalesTotal.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrSalesTotal extends IDataModel {

    List<IFrSalesTaxTotal> getSalesTaxTotal();

    List<IFrSalesTotalProperty> getProperties();

    default void addFrSalesTaxTotal(IFrSalesTaxTotal argChild) {
        getSalesTaxTotal().add(argChild);
    }

    default void addFrSalesTotalProperty(IFrSalesTotalProperty argChild) {
        getProperties().add(argChild);
    }
}
