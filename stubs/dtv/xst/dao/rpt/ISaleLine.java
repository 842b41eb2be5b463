// Stand-in for the host's data model SaleLine.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISaleLine extends IDataModel {

    List<ISaleLineProperty> getProperties();

    default void addSaleLineProperty(ISaleLineProperty argChild) {
        getProperties().add(argChild);
    }
}
