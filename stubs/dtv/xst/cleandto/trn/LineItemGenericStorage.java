// Stand-in for the host's clean DTO LineItemGenericStorage.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemGenericStorage extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemSequence;
    private String dataStorage;
    private List<LineItemGenericStorageProperty> properties = new ArrayList<>();
}
