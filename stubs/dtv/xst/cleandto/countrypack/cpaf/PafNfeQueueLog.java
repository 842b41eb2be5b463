// Stand-in for the host's clean DTO PafNfeQueueLog.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueLog extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private Long sequence;
    private String statusCode;
    private String responseCode;
    private String responseText;
    private String source;
    private List<PafNfeQueueLogProperty> properties = new ArrayList<>();
}
