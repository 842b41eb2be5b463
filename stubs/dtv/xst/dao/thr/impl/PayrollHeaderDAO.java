// Stand-in for the host's DAO behind PayrollHeader models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollHeaderDAO {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private Date weekEndingDate;
    private Date reviewedDate;
}
