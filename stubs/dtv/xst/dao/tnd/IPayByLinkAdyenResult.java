// Stand-in for the host's data model PayByLinkAdyenResult.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPayByLinkAdyenResult extends IDataModel {

    List<IPayByLinkAdyenResultProperty> getProperties();

    default void addPayByLinkAdyenResultProperty(IPayByLinkAdyenResultProperty argChild) {
        getProperties().add(argChild);
    }
}
