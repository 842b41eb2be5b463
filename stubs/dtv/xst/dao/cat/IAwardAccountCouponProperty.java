// Stand-in for the host's data model AwardAccountCouponProperty.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

public interface IAwardAccountCouponProperty extends IDataModel {
}
