// Stand-in for the host's DAO behind PosTransactionLink models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosTransactionLinkDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String linkRetailLocationId;
    private Date linkBusinessDate;
    private String linkWorkstationId;
    private Long linkTransactionSequence;
    private String linkTypeCode;
}
