// Stand-in for the host's data model IdentityVerification.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IIdentityVerification extends IDataModel {

    List<IIdentityVerificationProperty> getProperties();

    default void addIdentityVerificationProperty(IIdentityVerificationProperty argChild) {
        getProperties().add(argChild);
    }
}
