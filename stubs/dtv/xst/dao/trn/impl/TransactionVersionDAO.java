// Stand-in for the host's DAO behind TransactionVersion models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionVersionDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String baseAppVersion;
    private Date baseAppDate;
    private String baseSchemaVersion;
    private Date baseSchemaDate;
    private String customerAppVersion;
    private String customerSchemaVersion;
    private Date customerSchemaDate;
}
