// Stand-in for the host's DAO behind DiffGroupHead models.
package dtv.xst.dao.rms.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupHeadDAO {

    private Long organizationId;
    private String diffGroupId;
    private String diffType;
    private String diffGroupDesc;
}
