// Stand-in for the host's key of CloseDatesProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CloseDatesPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date closeDate;
    private String propertyCode;
}
