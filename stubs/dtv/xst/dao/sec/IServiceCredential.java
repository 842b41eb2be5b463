// Stand-in for the host's data model ServiceCredential.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IServiceCredential extends IDataModel {

    List<IServiceCredentialProperty> getProperties();

    default void addServiceCredentialProperty(IServiceCredentialProperty argChild) {
        getProperties().add(argChild);
    }
}
