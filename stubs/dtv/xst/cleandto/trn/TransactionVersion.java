// Stand-in for the host's clean DTO TransactionVersion.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionVersion extends AbstractCleanDTO {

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
    private List<TransactionVersionProperty> properties = new ArrayList<>();
}
