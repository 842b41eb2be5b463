// Stand-in for the host's data model Voucher.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IVoucher extends IDataModel {

    List<IVoucherProperty> getProperties();

    default void addVoucherProperty(IVoucherProperty argChild) {
        getProperties().add(argChild);
    }
}
