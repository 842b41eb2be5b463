// Stand-in for the host's data model SalesByHour.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISalesByHour extends IDataModel {

    List<ISalesByHourProperty> getProperties();

    default void addSalesByHourProperty(ISalesByHourProperty argChild) {
        getProperties().add(argChild);
    }
}
