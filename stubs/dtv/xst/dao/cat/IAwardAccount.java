// Stand-in for the host's data model AwardAccount.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAwardAccount extends IDataModel {

    List<IAwardAccountCoupon> getAwardCoupons();

    List<IAwardAccountProperty> getProperties();

    default void addAwardAccountCoupon(IAwardAccountCoupon argChild) {
        getAwardCoupons().add(argChild);
    }

    default void addAwardAccountProperty(IAwardAccountProperty argChild) {
        getProperties().add(argChild);
    }
}
