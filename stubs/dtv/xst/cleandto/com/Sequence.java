// Stand-in for the host's clean DTO Sequence.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Sequence extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String sequenceNumber;
    private List<SequenceProperty> properties = new ArrayList<>();
}
