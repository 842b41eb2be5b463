// Stand-in for the host's data model EscrowAccountActivity.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEscrowAccountActivity extends IDataModel {

    List<IEscrowAccountActivityProperty> getProperties();

    default void addEscrowAccountActivityProperty(IEscrowAccountActivityProperty argChild) {
        getProperties().add(argChild);
    }
}
