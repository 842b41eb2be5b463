// Stand-in for the host's data model TenderControlTransaction.
package dtv.xst.dao.tsn;

import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface ITenderControlTransaction extends IPosTransaction {

    IParty getFundsReceiptParty();

    void setFundsReceiptParty(IParty argValue);

    ISession getInboundSession();

    void setInboundSession(ISession argValue);

    ITenderRepository getInboundTenderRepository();

    void setInboundTenderRepository(ITenderRepository argValue);

    ISession getOutboundSession();

    void setOutboundSession(ISession argValue);

    ITenderRepository getOutboundTenderRepository();

    void setOutboundTenderRepository(ITenderRepository argValue);

    IReasonCode getReasonCodeObject();

    void setReasonCodeObject(IReasonCode argValue);

    List<ITenderTypeCount> getTenderTypeCounts();

    default void addTenderTypeCount(ITenderTypeCount argChild) {
        getTenderTypeCounts().add(argChild);
    }
}
