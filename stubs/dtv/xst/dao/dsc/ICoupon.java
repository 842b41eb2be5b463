// Stand-in for the host's data model Coupon.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICoupon extends IDataModel {

    IDiscount getCouponDiscount();

    void setCouponDiscount(IDiscount argValue);

    List<ICouponProperty> getProperties();

    default void addCouponProperty(ICouponProperty argChild) {
        getProperties().add(argChild);
    }
}
