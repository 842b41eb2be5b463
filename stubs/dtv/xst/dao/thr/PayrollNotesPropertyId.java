// Stand-in for the host's key of PayrollNotesProperty models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class PayrollNotesPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long noteSeq;
    private String propertyCode;
}
