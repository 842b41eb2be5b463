// Stand-in for the host's data model TenderLineItem.
package dtv.xst.dao.ttr;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.util.List;

public interface ITenderLineItem extends IRetailTransactionLineItem {

    List<IIdentityVerification> getIdentityVerifications();

    default void addIdentityVerification(IIdentityVerification argChild) {
        getIdentityVerifications().add(argChild);
    }
}
