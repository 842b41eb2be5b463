// Stand-in for the host's data model PosLogData.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPosLogData extends IDataModel {

    List<IPosLogDataProperty> getProperties();

    default void addPosLogDataProperty(IPosLogDataProperty argChild) {
        getProperties().add(argChild);
    }
}
