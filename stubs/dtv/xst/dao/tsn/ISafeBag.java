// Stand-in for the host's data model SafeBag.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISafeBag extends IDataModel {

    ISession getSession();

    void setSession(ISession argValue);

    List<ISafeBagProperty> getProperties();

    default void addSafeBagProperty(ISafeBagProperty argChild) {
        getProperties().add(argChild);
    }
}
