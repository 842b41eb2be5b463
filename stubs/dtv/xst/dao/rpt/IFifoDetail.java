// Stand-in for the host's data model FifoDetail.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFifoDetail extends IDataModel {

    List<IFifoDetailProperty> getProperties();

    default void addFifoDetailProperty(IFifoDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
