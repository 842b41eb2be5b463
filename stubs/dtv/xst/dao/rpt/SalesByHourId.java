// Stand-in for the host's key of SalesByHour models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class SalesByHourId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hour;
    private Date businessDate;
}
