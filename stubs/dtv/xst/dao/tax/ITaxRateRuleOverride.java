// Stand-in for the host's data model TaxRateRuleOverride.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxRateRuleOverride extends IDataModel {

    List<ITaxRateRuleOverrideProperty> getProperties();

    default void addTaxRateRuleOverrideProperty(ITaxRateRuleOverrideProperty argChild) {
        getProperties().add(argChild);
    }
}
