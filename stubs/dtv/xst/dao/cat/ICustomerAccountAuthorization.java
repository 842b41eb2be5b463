// Stand-in for the host's data model CustomerAccountAuthorization.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerAccountAuthorization extends IDataModel {

    List<ICustomerAccountAuthorizationProperty> getProperties();

    default void addCustomerAccountAuthorizationProperty(ICustomerAccountAuthorizationProperty argChild) {
        getProperties().add(argChild);
    }
}
