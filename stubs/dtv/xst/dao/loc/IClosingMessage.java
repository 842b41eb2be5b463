// Stand-in for the host's data model ClosingMessage.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IClosingMessage extends IDataModel {

    List<IClosingMessageProperty> getProperties();

    default void addClosingMessageProperty(IClosingMessageProperty argChild) {
        getProperties().add(argChild);
    }
}
