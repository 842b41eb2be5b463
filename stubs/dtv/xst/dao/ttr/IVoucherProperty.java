// Stand-in for the host's data model VoucherProperty.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

public interface IVoucherProperty extends IDataModel {
}
