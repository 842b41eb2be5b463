// Stand-in for the host's DAO behind DiffGroupDetail models.
package dtv.xst.dao.rms.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupDetailDAO {

    private Long organizationId;
    private String diffGroupId;
    private String diffId;
    private Long displaySeq;
}
