// Stand-in for the host's data model TaxGroupRule.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxGroupRule extends IDataModel {

    ITaxAuthority getTaxAuthority();

    void setTaxAuthority(ITaxAuthority argValue);

    List<ITaxRateRule> getTaxRateRules();

    List<ITaxGroupRuleProperty> getProperties();

    default void addTaxRateRule(ITaxRateRule argChild) {
        getTaxRateRules().add(argChild);
    }

    default void addTaxGroupRuleProperty(ITaxGroupRuleProperty argChild) {
        getProperties().add(argChild);
    }
}
