// Stand-in for the host's key of TenderSerializedCountProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TenderSerializedCountPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDayDate;
    private Long workstationId;
    private String tenderTypeCode;
    private Long transactionSequence;
    private Long serializedCountSequence;
    private String propertyCode;
}
