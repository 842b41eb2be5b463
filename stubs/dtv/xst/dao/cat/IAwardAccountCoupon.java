// Stand-in for the host's data model AwardAccountCoupon.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAwardAccountCoupon extends IDataModel {

    List<IAwardAccountCouponProperty> getProperties();

    default void addAwardAccountCouponProperty(IAwardAccountCouponProperty argChild) {
        getProperties().add(argChild);
    }
}
