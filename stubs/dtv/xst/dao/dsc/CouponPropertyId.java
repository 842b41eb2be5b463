// Stand-in for the host's key of CouponProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CouponPropertyId implements IObjectId {

    private Long organizationId;
    private String couponSerialNumber;
    private String propertyCode;
}
