// Stand-in for the host's data model ReasonCode.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReasonCode extends IDataModel {

    List<IReasonCodeProperty> getProperties();

    default void addReasonCodeProperty(IReasonCodeProperty argChild) {
        getProperties().add(argChild);
    }
}
