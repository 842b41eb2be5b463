// Stand-in for the host's clean DTO PafNfeQueueTrans.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueTrans extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String transactionWorkstationId;
    private Long queueSequence;
    private String inactive;
    private List<PafNfeQueueTransProperty> properties = new ArrayList<>();
}
