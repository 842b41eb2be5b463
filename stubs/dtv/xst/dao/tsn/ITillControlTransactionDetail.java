// Stand-in for the host's data model TillControlTransactionDetail.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITillControlTransactionDetail extends IDataModel {

    ITenderRepository getAffectedTenderRepository();

    void setAffectedTenderRepository(ITenderRepository argValue);

    List<ITillControlTransactionDetailProperty> getProperties();

    default void addTillControlTransactionDetailProperty(ITillControlTransactionDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
