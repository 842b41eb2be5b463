// Stand-in for the host's key of VoucherHistoryProperty models.
package dtv.xst.dao.ttr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VoucherHistoryPropertyId implements IObjectId {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private Long historySequence;
    private String propertyCode;
}
