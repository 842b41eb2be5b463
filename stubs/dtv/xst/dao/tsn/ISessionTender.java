// Stand-in for the host's data model SessionTender.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISessionTender extends IDataModel {

    List<ISessionTenderProperty> getProperties();

    default void addSessionTenderProperty(ISessionTenderProperty argChild) {
        getProperties().add(argChild);
    }
}
