// Stand-in for the host's data model Discount.
package dtv.xst.dao.dsc;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.sec.IPrivilege;

import java.util.List;

public interface IDiscount extends IDataModel {

    IPrivilege getPrivilege();

    void setPrivilege(IPrivilege argValue);

    List<IDiscountCompatability> getCompatibleDiscounts();

    List<IDiscountTypeEligibility> getValidSaleLineItemTypeCodes();

    List<IDiscountGroupMapping> getCustomerGroups();

    List<IDiscountProperty> getProperties();

    default void addDiscountCompatability(IDiscountCompatability argChild) {
        getCompatibleDiscounts().add(argChild);
    }

    default void addDiscountTypeEligibility(IDiscountTypeEligibility argChild) {
        getValidSaleLineItemTypeCodes().add(argChild);
    }

    default void addDiscountGroupMapping(IDiscountGroupMapping argChild) {
        getCustomerGroups().add(argChild);
    }

    default void addDiscountProperty(IDiscountProperty argChild) {
        getProperties().add(argChild);
    }
}
