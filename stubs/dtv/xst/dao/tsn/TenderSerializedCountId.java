// Stand-in for the host's key of TenderSerializedCount models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TenderSerializedCountId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private String tenderTypeCode;
    private Long transactionSequence;
    private Long serializedCountSequence;
}
