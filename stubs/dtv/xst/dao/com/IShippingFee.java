// Stand-in for the host's data model ShippingFee.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShippingFee extends IDataModel {

    List<IShippingFeeTier> getTieredFees();

    List<IShippingFeeProperty> getProperties();

    default void addShippingFeeTier(IShippingFeeTier argChild) {
        getTieredFees().add(argChild);
    }

    default void addShippingFeeProperty(IShippingFeeProperty argChild) {
        getProperties().add(argChild);
    }
}
