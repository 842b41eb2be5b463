// Stand-in for the host's key of VendorProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VendorPropertyId implements IObjectId {

    private Long organizationId;
    private String vendorId;
    private String propertyCode;
}
