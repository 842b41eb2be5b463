// Stand-in for the host's data model CouponProperty.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

public interface ICouponProperty extends IDataModel {
}
