// Stand-in for the host's data model OrderLineDetail.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderLineDetail extends IDataModel {

    ISourceModifier getSourceModifier();

    void setSourceModifier(ISourceModifier argValue);

    IFulfillmentModifier getFulfillmentModifier();

    void setFulfillmentModifier(IFulfillmentModifier argValue);

    List<IBalanceModifier> getBalanceModifiers();

    List<ICustomizationModifier> getCustomizationModifiers();

    List<IFeeModifier> getFees();

    List<IOrderLineDetailProperty> getProperties();

    default void addBalanceModifier(IBalanceModifier argChild) {
        getBalanceModifiers().add(argChild);
    }

    default void addCustomizationModifier(ICustomizationModifier argChild) {
        getCustomizationModifiers().add(argChild);
    }

    default void addFeeModifier(IFeeModifier argChild) {
        getFees().add(argChild);
    }

    default void addOrderLineDetailProperty(IOrderLineDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
