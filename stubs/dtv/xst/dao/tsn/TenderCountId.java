// Stand-in for the host's key of TenderCount models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TenderCountId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private Long transactionSequence;
    private String tenderTypeCode;
    private String tenderId;
}
