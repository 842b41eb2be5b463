// Stand-in for the host's key of Voucher models.
package dtv.xst.dao.ttr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VoucherId implements IObjectId {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
}
