// Stand-in for the host's key of VoucherHistory models.
package dtv.xst.dao.ttr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VoucherHistoryId implements IObjectId {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private Long historySequence;
}
