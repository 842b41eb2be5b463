// Stand-in for the host's DAO behind CloseDates models.
package dtv.xst.dao.loc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloseDatesDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date closeDate;
    private String reasonCode;
}
