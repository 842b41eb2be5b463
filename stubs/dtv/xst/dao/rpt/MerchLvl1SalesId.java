// Stand-in for the host's key of MerchLvl1Sales models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class MerchLvl1SalesId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String merch_level_1;
}
