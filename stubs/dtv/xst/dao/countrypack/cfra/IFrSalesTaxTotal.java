// Stand-in for the host's data model FrSalesTaxTotal.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrSalesTaxTotal extends IDataModel {

    List<IFrSalesTaxTotalProperty> getProperties();

    default void addFrSalesTaxTotalProperty(IFrSalesTaxTotalProperty argChild) {
        getProperties().add(argChild);
    }
}
