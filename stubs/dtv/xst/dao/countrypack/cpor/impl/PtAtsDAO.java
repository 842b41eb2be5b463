// Stand-in for the host's DAO behind PtAts models.
package dtv.xst.dao.countrypack.cpor.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PtAtsDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String series;
    private String year;
    private String ats;
}
