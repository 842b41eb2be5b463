// Stand-in for the host's DAO behind PostVoidTransaction models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PostVoidTransactionDAO extends PosTransactionDAO {

    private String voidedRetailStoreId;
    private String voidedWorkstationId;
    private Date voidedBusinessDate;
    private String voidedTransactionId;
    private String voidedOrganizationId;
    private String postVoidReasonCode;
    private String voidedTransactionEntryCode;
}
