// Stand-in for the host's data model Password.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPassword extends IDataModel {

    List<IPasswordProperty> getProperties();

    default void addPasswordProperty(IPasswordProperty argChild) {
        getProperties().add(argChild);
    }
}
