// Stand-in for the host's data model TaxRateRule.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxRateRule extends IDataModel {

    List<ITaxRateRuleProperty> getProperties();

    default void addTaxRateRuleProperty(ITaxRateRuleProperty argChild) {
        getProperties().add(argChild);
    }
}
