// Stand-in for the host's data model VoucherHistory.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IVoucherHistory extends IDataModel {

    List<IVoucherHistoryProperty> getProperties();

    default void addVoucherHistoryProperty(IVoucherHistoryProperty argChild) {
        getProperties().add(argChild);
    }
}
