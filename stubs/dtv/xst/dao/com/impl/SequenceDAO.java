// Stand-in for the host's DAO behind Sequence models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequenceDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String sequenceNumber;
}
