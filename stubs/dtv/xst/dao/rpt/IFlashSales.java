// Stand-in for the host's data model FlashSales.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFlashSales extends IDataModel {

    List<IFlashSalesProperty> getProperties();

    default void addFlashSalesProperty(IFlashSalesProperty argChild) {
        getProperties().add(argChild);
    }
}
