// Stand-in for the host's key of PayrollHeaderProperty models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class PayrollHeaderPropertyId implements IObjectId {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private Date weekEndingDate;
    private String propertyCode;
}
