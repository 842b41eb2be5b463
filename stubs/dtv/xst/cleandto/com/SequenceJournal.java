// Stand-in for the host's clean DTO SequenceJournal.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequenceJournal extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String sequenceValue;
    private Date sequenceTimestamp;
}
