// Stand-in for the host's key of Vendor models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class VendorId implements IObjectId {

    private Long organizationId;
    private String vendorId;
}
