// Stand-in for the host's data model DigitalSignature.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDigitalSignature extends IDataModel {

    List<IDigitalSignatureProperty> getProperties();

    default void addDigitalSignatureProperty(IDigitalSignatureProperty argChild) {
        getProperties().add(argChild);
    }
}
