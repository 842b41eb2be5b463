// Stand-in for the host's data model XadminUser.
package dtv.xst.dao.cfg;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IXadminUser extends IDataModel {

    List<IXadminUserNode> getOrgScopes();

    default void addXadminUserNode(IXadminUserNode argChild) {
        getOrgScopes().add(argChild);
    }
}
