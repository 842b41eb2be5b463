// Stand-in for the host's DAO behind FiscalYear models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FiscalYearDAO {

    private Long organizationId;
    private String fiscalYear;
    private Date startDate;
    private Date endDate;
}
