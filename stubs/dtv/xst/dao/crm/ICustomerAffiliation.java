// Stand-in for the host's data model CustomerAffiliation.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerAffiliation extends IDataModel {

    List<ICustomerAffiliationProperty> getProperties();

    default void addCustomerAffiliationProperty(ICustomerAffiliationProperty argChild) {
        getProperties().add(argChild);
    }
}
