// Stand-in for the host's key of VoucherProperty models.
package dtv.xst.dao.ttr;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VoucherPropertyId implements IObjectId {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private String propertyCode;
}
