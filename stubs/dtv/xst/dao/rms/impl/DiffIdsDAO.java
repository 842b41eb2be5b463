// Stand-in for the host's DAO behind DiffIds models.
package dtv.xst.dao.rms.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffIdsDAO {

    private Long organizationId;
    private String diffId;
    private String diffDesc;
    private String diffType;
    private String diffTypeDesc;
}
