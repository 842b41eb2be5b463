// Stand-in for the host's data model MerchLvl1Sales.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMerchLvl1Sales extends IDataModel {

    List<IMerchLvl1SalesProperty> getProperties();

    default void addMerchLvl1SalesProperty(IMerchLvl1SalesProperty argChild) {
        getProperties().add(argChild);
    }
}
