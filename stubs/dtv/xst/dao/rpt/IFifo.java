// Stand-in for the host's data model Fifo.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFifo extends IDataModel {

    List<IFifoProperty> getProperties();

    default void addFifoProperty(IFifoProperty argChild) {
        getProperties().add(argChild);
    }
}
