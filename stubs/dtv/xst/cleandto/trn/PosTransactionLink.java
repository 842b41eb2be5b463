// Stand-in for the host's clean DTO PosTransactionLink.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosTransactionLink extends AbstractCleanDTO {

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
    private PosTransaction linkedTransaction;
    private List<PosTransactionLinkProperty> properties = new ArrayList<>();
}
