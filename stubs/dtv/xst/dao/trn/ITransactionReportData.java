// Stand-in for the host's data model TransactionReportData.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITransactionReportData extends IDataModel {

    List<ITransactionReportDataProperty> getProperties();

    default void addTransactionReportDataProperty(ITransactionReportDataProperty argChild) {
        getProperties().add(argChild);
    }
}
