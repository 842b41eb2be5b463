// Stand-in for the host's data model CustomerConsentInfo.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerConsentInfo extends IDataModel {

    List<ICustomerConsentInfoProperty> getProperties();

    default void addCustomerConsentInfoProperty(ICustomerConsentInfoProperty argChild) {
        getProperties().add(argChild);
    }
}
