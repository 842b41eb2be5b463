// Stand-in for the host's data model PosTransactionLink.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPosTransactionLink extends IDataModel {

    IPosTransaction getLinkedTransaction();

    void setLinkedTransaction(IPosTransaction argValue);

    List<IPosTransactionLinkProperty> getProperties();

    default void addPosTransactionLinkProperty(IPosTransactionLinkProperty argChild) {
        getProperties().add(argChild);
    }
}
